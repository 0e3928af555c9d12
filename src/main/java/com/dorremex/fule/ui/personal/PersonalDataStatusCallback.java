/*
 * Loads the account status for PersonalDataActivity. The response is parsed into personStatusInfo,
 * and header and nickname are written to preferences. Three labels then show whether the pay
 * password, address and bindAli flags are set.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.PersonStatusInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class PersonalDataStatusCallback implements ResponseCallback {
    final PersonalDataActivity activity;

    PersonalDataStatusCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        Gson gson = new Gson();
        activity.personStatusInfo = gson.fromJson(data, PersonStatusInfo.class);
        SpUtils.put(activity, "header", activity.personStatusInfo.getHeader());
        SpUtils.put(activity, "nickName", activity.personStatusInfo.getNickname());
        // Each flag counts as set only when it equals 1; 0 or any other value shows the not-set
        // label.
        if (activity.personStatusInfo.getBindPayPassword() == 1)
            activity.mTvPayPassword.setText("已设置");
        else
            activity.mTvPayPassword.setText("未设置");

        if (activity.personStatusInfo.getBindAddress() == 1)
            activity.mTvAddress.setText("已设置");
        else
            activity.mTvAddress.setText("未设置");

        if (activity.personStatusInfo.getBindAli() == 1)
            activity.mTvAlipay.setText("已设置");
        else
            activity.mTvAlipay.setText("未设置");

    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        // On error the labels keep whatever they showed before, and nothing is stored.
        LogUtil.log(errorMessage + "statusCode" + statusCode);
    }
}

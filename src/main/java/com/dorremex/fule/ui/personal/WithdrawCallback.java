/*
 * Loads the user's cards when the withdraw screen opens. The parsed FuInfo list fills both
 * myCardList and selectList, and each list's adapter is refreshed. Both outcomes dismiss the
 * progress indicator, and errors also log and toast.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * 进入提现时，解析返回的N个福卡
 */
final class WithdrawCallback implements ResponseCallback {
    final PersonalWithdrawActivity activity;

    WithdrawCallback(final PersonalWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {

        activity.uiHelper.dismiss();
        // Gson parses the JsonElement directly, using WithdrawTypeToken for the element type.
        ArrayList<FuInfo> fuInfoList = new Gson().fromJson(data, new WithdrawTypeToken(this).getType());
        activity.myCardList.clear();
        activity.myCardList.addAll(fuInfoList);
        activity.myCardAdapter.notifyDataSetChanged();

        activity.selectList.clear();
        // Both lists receive the same FuInfo references in the same order, so index i names the
        // same card in each. The select and deselect listeners depend on that.
        activity.selectList.addAll(fuInfoList);
        activity.selectAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String message) {
        activity.uiHelper.dismiss();
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
    }
}

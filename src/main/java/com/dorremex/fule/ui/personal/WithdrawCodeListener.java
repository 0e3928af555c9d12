/*
 * After a verification code is confirmed, builds the withdraw request from the activity's uid,
 * mobile, selected card ids and counts plus the code. It signs the request, shows progress and
 * sends it, and WithdrawSubmitCallback handles the reply.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.VerifyCodeDialog;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 确认验证码后，提交提现请求
 */
final class WithdrawCodeListener implements VerifyCodeDialog.OnCodeConfirmListener {
    final PersonalWithdrawActivity activity;

    WithdrawCodeListener(final PersonalWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", activity.uid);
        jsonObject.addProperty("mobile", activity.mobile);
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("prop_id_string", activity.propIds);
        jsonObject.addProperty("prop_num_string", activity.selectNums);

        // The full JSON text is signed, so all fields are added before this call.
        Map<String, String> postData = SignUtils.sign(jsonObject.toString());
        // Shown just before sending; both branches of WithdrawSubmitCallback dismiss it.
        activity.uiHelper.show();
        HttpClient.getInstance().requestEncrypted(activity, "https://m.app.example/api/user/userWithdrawCash", postData, new WithdrawSubmitCallback(this));
    }
}

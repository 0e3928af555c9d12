package com.dorremex.fule.ui.gift;

import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.PasswordDialog;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Runs once the password dialog reports a complete password, so no request is sent before then.
 */
final class GiftOrderSubmitListener implements PasswordDialog.OnPasswordInputListener {
    final GiftOrderConfirmActivity activity;

    GiftOrderSubmitListener(GiftOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(String password) {
        // The body holds the user id, gift id, address id and the entered password. SignUtils
        // signs it, the progress UI is shown, and the request is sent encrypted;
        // GiftOrderSubmitCallback handles the reply and dismisses the progress UI.
        JsonObject params = new JsonObject();
        params.addProperty("uid", activity.userId);
        params.addProperty("goodsId", activity.giftInfo.getId());
        // activity.address must already be set, by GiftOrderAddressCallback, before the password
        // is entered.
        params.addProperty("addressId", activity.address.getId());
        params.addProperty("payPassword", password);
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        activity.uiHelper.show();
        HttpClient.getInstance().requestEncrypted(activity, "https://m.app.example/api/goods/exchangeGoods", paramsMap, new GiftOrderSubmitCallback(this));
    }
}

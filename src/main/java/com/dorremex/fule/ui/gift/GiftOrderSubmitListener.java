package com.dorremex.fule.ui.gift;

import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.PasswordDialog;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.Map;

final class GiftOrderSubmitListener implements PasswordDialog.OnPasswordInputListener {
    final GiftOrderConfirmActivity activity;

    GiftOrderSubmitListener(GiftOrderConfirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs giftInfo and address already set; address is only filled once the address lookup
     * returns one.
     */
    @Override
    public final void onComplete(String password) {
        JsonObject obj = new JsonObject();
        obj.addProperty("uid", activity.userId);
        obj.addProperty("goodsId", activity.giftInfo.getId());
        obj.addProperty("addressId", activity.address.getId());
        obj.addProperty("payPassword", password);
        Map<String, String> map = SignUtils.sign(obj.toString());
        // GiftOrderSubmitCallback dismisses this progress on both success and error.
        activity.uiHelper.show();
        HttpClient.getInstance().requestEncrypted(activity, "https://m.app.example/api/goods/exchangeGoods", map, new GiftOrderSubmitCallback(this));
    }
}

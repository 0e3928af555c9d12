/*
 * Runs when the confirm-receipt dialog button is pressed. It builds a JSON body with the user id
 * and order id, signs it with SignUtils, and sends it as an encrypted request whose reply goes to
 * PersonalOrderReceiveCallback.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.Map;

final class PersonalOrderReceiveDialogCallback implements MaterialDialog.SingleButtonCallback {
    final PersonalOrderFragment fragment;
    final int orderId;
    PersonalOrderReceiveDialogCallback(PersonalOrderFragment fragment, int orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        JsonObject object = new JsonObject();
        // Both ids are sent as strings, e.g. a uid of 42 becomes "42".
        object.addProperty("uid", fragment.userId + "");
        object.addProperty("id", orderId + "");
        Map<String, String> map = SignUtils.sign(object.toString());
        HttpClient.getInstance().requestEncrypted(fragment.getActivity(), "https://api.example/api/user/takeDeliveryGoods", map, new PersonalOrderReceiveCallback(this));
    }
}

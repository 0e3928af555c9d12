/*
 * Runs when the user confirms the delete-address dialog. It closes the dialog, builds a JSON body
 * holding the user id and this address id, signs it with SignUtils and sends it through
 * HttpClient. AddressDeleteCallback handles the reply.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 删除地址确认框
 */
final class AddressDeleteDialogListener implements MaterialDialog.SingleButtonCallback {

    final PersonalAddressActivity activity;
    /**
     * Fixed when the dialog is built, so the request deletes the address chosen at that moment.
     */
    final int addressId;

    AddressDeleteDialogListener(final PersonalAddressActivity activity, final int addressId) {
        this.activity = activity;
        this.addressId = addressId;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();

        final JsonObject jsonObject = new JsonObject();
        // Both ids go out as strings; appending "" converts them, so an id of 42 is sent as "42".
        jsonObject.addProperty("uid", activity.userId + "");
        jsonObject.addProperty("id", addressId + "");

        // The whole JSON text is signed, so every field must be added before this call.
        final Map<String, String> postData = SignUtils.sign(jsonObject.toString());

        HttpClient.getInstance().requestEncrypted(activity, "https://m.app.example/api/user/deleteUserAddress", postData, new AddressDeleteCallback(this));
    }
}

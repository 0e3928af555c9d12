/*
 * Handles the reply to the take-delivery request. Success shows the server message and reloads the
 * orders from page 1, and an error shows and logs the message.
 */
package com.dorremex.fule.ui.personal;

import android.widget.Toast;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

final class PersonalOrderReceiveCallback implements ResponseCallback {
    final PersonalOrderReceiveDialogCallback parent;
    PersonalOrderReceiveCallback(PersonalOrderReceiveDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        // A toast needs a Context, which getActivity() no longer gives once the fragment is
        // detached.
        if (parent.fragment.getActivity() == null) return; // the screen is gone
        Toast.makeText(parent.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        // Reloads from page 1, so the list callback replaces the list instead of appending.
        parent.fragment.resetPageNo();
        parent.fragment.loadOrders();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        if (parent.fragment.getActivity() == null) return; // the screen is gone
        // There is no reload on error, so the list keeps its current rows.
        Toast.makeText(parent.fragment.getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        LogUtil.log(errorMessage + "statusCode" + statusCode);
    }
}

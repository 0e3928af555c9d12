/*
 * Handles the response to an area-list request. On success, Gson turns the JSON result into a list
 * of AreaInfo and hands it to the selector this callback was built with.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.model.AreaInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.ui.view.address.AddressSelector;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class CityLoadCallback implements ResponseCallback {
    final AddressDialog dialog;
    final AddressSelector selector;

    CityLoadCallback(AddressDialog dialog, AddressSelector selector) {
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public final void onSuccess(JsonElement result, String message) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the element type at runtime, which a plain ArrayList class
        // object would lose.
        ArrayList<AreaInfo> list = gson.fromJson(result, new CityListTypeToken(this).getType());
        selector.setCities(list);
    }

    @Override
    public final void onError(int statusCode, String message) {
        // On failure the message and status code are only logged, and the selector keeps its
        // current list.
        LogUtil.log(message + "statusCode" + statusCode);
    }
}

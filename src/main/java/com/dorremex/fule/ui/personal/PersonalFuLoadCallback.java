/*
 * Handles the card-list response for PersonalFuActivity. Both outcomes stop the refresh spinner
 * and close the progress dialog. Success then replaces cardList with the parsed FuInfo list, and
 * an error shows the message.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;

final class PersonalFuLoadCallback implements ResponseCallback {
    final PersonalFuActivity activity;

    PersonalFuLoadCallback(PersonalFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.mSwMyCard.setRefreshing(false);
        activity.uiHelper.dismiss();
        Gson gson = new Gson();
        // The token subclass keeps the generic list type, which a plain class literal would lose
        // to erasure.
        Type type = new PersonalFuListTypeToken(this).getType();
        ArrayList<FuInfo> fuList = gson.fromJson(data, type);

        // Clearing before addAll makes each load replace the list rather than append; the adapter
        // is told only after both steps.
        activity.cardList.clear();
        activity.cardList.addAll(fuList);
        activity.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        activity.mSwMyCard.setRefreshing(false);
        activity.uiHelper.dismiss();
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
    }
}

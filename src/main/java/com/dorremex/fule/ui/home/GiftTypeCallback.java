/*
 * Fills the gift type row from a server response. The JSON array is parsed into GiftTypeInfo
 * items, one fixed extra entry is appended, and the adapter receives the result; errors are only
 * logged.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.model.GiftTypeInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class GiftTypeCallback implements ResponseCallback {
    final GiftFragment fragment;

    GiftTypeCallback(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mRvType == null) return; // the view is gone
        // The row becomes visible once types arrive.
        fragment.mRvType.setVisibility(View.VISIBLE);
        ArrayList<GiftTypeInfo> types = new Gson().fromJson(response, new GiftTypeTypeToken(this).getType());
        // The extra entry is added after parsing, so it always sits last. A response with 3 types
        // gives the adapter 4 items.
        types.add(new GiftTypeInfo("全部", 0));
        // setNewData gives the adapter the whole new list in place of the old one.
        fragment.typeAdapter.setNewData(types);
    }

    @Override
    public final void onError(int statusCode, String message) {
        LogUtil.log(message + "statusCode" + statusCode);
    }
}

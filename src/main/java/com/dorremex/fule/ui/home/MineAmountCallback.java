/*
 * Shows the user's two counts on the mine page. It parses the response into AmountInfo and writes
 * getPropNum into mTvMyCard and getCollectNum into mTvCollect; errors are only logged.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.AmountInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class MineAmountCallback implements ResponseCallback {
    final MineFragment fragment;

    MineAmountCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mTvMyCard == null) return; // the view is gone
        // The JSON element is turned into a string and parsed again as a single object, not as a
        // list.
        AmountInfo amounts = new Gson().fromJson(response.toString(), AmountInfo.class);
        // Appending "" gives setText the text form of the value, so 12 is shown as "12".
        fragment.mTvMyCard.setText(amounts.getPropNum() + "");
        fragment.mTvCollect.setText(amounts.getCollectNum() + "");
    }

    @Override
    public final void onError(int statusCode, String message) {
        LogUtil.log(message + "statusCode" + statusCode);
    }
}

/*
 * Keeps the ArrayList<FuCardInfo> type at runtime for the Gson parse in HotFuCallback.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.FuCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HotFuTypeToken extends TypeToken<ArrayList<FuCardInfo>> {
    final HotFuCallback callback;

    HotFuTypeToken(HotFuCallback callback) {
        this.callback = callback;
    }
}

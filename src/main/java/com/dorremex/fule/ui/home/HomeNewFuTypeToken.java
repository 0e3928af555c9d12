/*
 * Captures ArrayList<FuCardInfo> at runtime so that HomeNewFuCallback can have Gson parse the new
 * cards.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.FuCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HomeNewFuTypeToken extends TypeToken<ArrayList<FuCardInfo>> {
    final HomeNewFuCallback callback;

    HomeNewFuTypeToken(HomeNewFuCallback callback) {
        this.callback = callback;
    }
}

/*
 * Captures ArrayList<GiftInfo> as a runtime type so that Gson can turn GiftListCallback's response
 * into a typed list of gifts.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.GiftInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GiftListTypeToken extends TypeToken<ArrayList<GiftInfo>> {
    final GiftListCallback callback;

    GiftListTypeToken(GiftListCallback callback) {
        this.callback = callback;
    }
}

/*
 * Keeps the generic ArrayList<GiftTypeInfo> type at runtime so that Gson can deserialize
 * GiftTypeCallback's response into typed elements.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.GiftTypeInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GiftTypeTypeToken extends TypeToken<ArrayList<GiftTypeInfo>> {
    final GiftTypeCallback callback;

    GiftTypeTypeToken(GiftTypeCallback callback) {
        this.callback = callback;
    }
}

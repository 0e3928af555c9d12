/*
 * Captures the generic type ArrayList<GiftInfo> as a Gson TypeToken subclass, so fromJson can
 * build a typed list despite erasure.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.GiftInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class CollectGiftListTypeToken extends TypeToken<ArrayList<GiftInfo>> {
    final CollectDataCallback callback;

    CollectGiftListTypeToken(CollectDataCallback callback) {
        super();
        this.callback = callback;
    }
}

/*
 * Captures ArrayList<GiftInfo> as a runtime type for the Gson parse in MyGiftCallback.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.GiftInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class MyGiftTypeToken extends TypeToken<ArrayList<GiftInfo>> {
    final MyGiftCallback callback;

    MyGiftTypeToken(MyGiftCallback callback) {
        this.callback = callback;
    }
}

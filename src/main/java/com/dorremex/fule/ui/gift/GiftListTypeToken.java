/*
 * Captures ArrayList<GiftInfo> as a generic type so that Gson, through getType(), can parse a JSON
 * array into a typed gift list.
 */
package com.dorremex.fule.ui.gift;

import com.dorremex.fule.model.GiftInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GiftListTypeToken extends TypeToken<ArrayList<GiftInfo>>{
    final GiftMoreDataCallback callback;
    GiftListTypeToken(GiftMoreDataCallback callback){
        this.callback=callback;
    }
}

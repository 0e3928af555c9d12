/*
 * Subclassing TypeToken captures the generic type ArrayList<FuInfo>, which Gson needs to build a
 * typed list from the card JSON.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.FuInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PersonalFuListTypeToken extends TypeToken<ArrayList<FuInfo>> {
    final PersonalFuLoadCallback callback;
    PersonalFuListTypeToken(PersonalFuLoadCallback callback) {
        this.callback = callback;
    }
}

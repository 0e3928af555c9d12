/*
 * Captures the generic type ArrayList<AreaInfo> so Gson can turn a JSON array of areas into that
 * list type.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.model.AreaInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class CityListTypeToken extends TypeToken<ArrayList<AreaInfo>> {
    final CityLoadCallback outer;

    CityListTypeToken(CityLoadCallback outer) {
        this.outer = outer;
    }
}

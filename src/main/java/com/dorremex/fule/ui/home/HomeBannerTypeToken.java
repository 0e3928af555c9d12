/*
 * Gives Gson the runtime type ArrayList<BannerInfo> for the response that HomeBannerCallback
 * parses.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.BannerInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class HomeBannerTypeToken extends TypeToken<ArrayList<BannerInfo>> {
    final HomeBannerCallback callback;

    HomeBannerTypeToken(HomeBannerCallback callback) {
        this.callback = callback;
    }
}

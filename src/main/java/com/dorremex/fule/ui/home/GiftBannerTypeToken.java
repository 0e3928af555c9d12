/*
 * Captures the generic type ArrayList<BannerInfo> at runtime so that GiftBannerCallback can have
 * Gson deserialize its banner response into typed elements.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.BannerInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class GiftBannerTypeToken extends TypeToken<ArrayList<BannerInfo>> {
    final GiftBannerCallback callback;

    GiftBannerTypeToken(GiftBannerCallback callback) {
        this.callback = callback;
    }
}

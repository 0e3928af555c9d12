/*
 * Fills the home page's banner from a server response. onSuccess parses BannerInfo items,
 * configures mBanner, attaches a BannerImageLoader and the list, then starts it; onError only
 * logs.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.ui.view.BannerImageLoader;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class HomeBannerCallback implements ResponseCallback {
    final HomeFragment fragment;

    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mBanner == null) return; // the view is gone
        // HomeBannerTypeToken supplies the parameterized list type, because a plain ArrayList
        // class would lose the BannerInfo element type.
        ArrayList<com.dorremex.fule.model.BannerInfo> bannerList = new Gson().fromJson(response, new HomeBannerTypeToken(this).getType());
        fragment.mBanner.setBannerAnimation(com.youth.banner.Transformer.e);
        fragment.mBanner.a(5);
        fragment.mBanner.c();
        fragment.mBanner.setImageLoader(new BannerImageLoader());
        fragment.mBanner.setImages(bannerList);
        fragment.mBanner.a();
        fragment.mBanner.b();
        fragment.mBanner.a(6);
        // start() is called only after the images and every setting above have been applied.
        fragment.mBanner.start();
    }

    @Override
    public final void onError(int statusCode, String message) {
        // The parts are joined with no separator, so "timeout" with 500 logs as
        // "timeoutstatusCode500".
        LogUtil.log(message + "statusCode" + statusCode);
    }
}

/*
 * Loads each banner slide's image with Glide, using the img_url of the BannerInfo object the
 * banner library passes in as path.
 */
package com.dorremex.fule.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorremex.fule.model.BannerInfo;
import com.youth.banner.loader.ImageLoader;

public final class BannerImageLoader extends ImageLoader {
    @Override
    public final void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's data list must hold BannerInfo objects, or this cast throws.
        BannerInfo banner = (BannerInfo) path;
        Glide.with(context).load(banner.getImg_url()).into(imageView);
    }
}

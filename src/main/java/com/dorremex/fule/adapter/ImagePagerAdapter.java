/*
 * Builds pager pages from an array of image URLs. Each page is a new ImageView that fills the
 * container, and Glide loads the URL at that position into it. The view itself is the key object
 * the pager keeps for the page. The pager creates and removes pages as the user swipes, and the
 * callback is only stored.
 */
package com.dorremex.fule.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One full-size ImageView page per image URL, loaded with Glide.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private String[] images;
    private ImageCallback callback;

    public ImagePagerAdapter(Context context, String[] images) {
        this.context = context;
        this.images = images;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the very instance, because instantiateItem returns the ImageView it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.context);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this.context).load(this.images[position]).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }

    /**
     * Held for the viewer; it declares nothing, so the adapter calls nothing on it.
     */
    public interface ImageCallback {
    }
}

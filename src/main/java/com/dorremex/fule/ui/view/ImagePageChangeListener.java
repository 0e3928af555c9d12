/*
 * Keeps the image viewer's position caption in step with the pager; only page selection is acted
 * on.
 */
package com.dorremex.fule.ui.view;

import android.support.v4.view.ViewPager;

final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerImageActivity activity;

    ImagePageChangeListener(ViewPagerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions are zero-based, so selecting page 0 of 5 images shows "1 / 5".
        activity.indexText.setText((position + 1) + " / " + activity.imageCount);
    }

}

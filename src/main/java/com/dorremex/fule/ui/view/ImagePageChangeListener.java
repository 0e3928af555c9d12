package com.dorremex.fule.ui.view;

import android.support.v4.view.ViewPager;

final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerImageActivity activity;

    ImagePageChangeListener(ViewPagerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int arg0) {
        // The page index starts at 0, so page 0 of 5 shows "1 / 5".
        activity.indexText.setText((arg0 + 1) + " / " + activity.imageCount);
    }

}

/*
 * Holds the image viewer activity so the pager adapter's image callback can reach it.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.adapter.ImagePagerAdapter;

final class ImageAdapterListener implements ImagePagerAdapter.ImageCallback {
    final ViewPagerImageActivity activity;

    ImageAdapterListener(ViewPagerImageActivity activity) {
        this.activity = activity;
    }
}

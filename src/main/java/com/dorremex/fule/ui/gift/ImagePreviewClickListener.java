/*
 * Opens ViewPagerImageActivity when the image is tapped and hands it the fragment's url, split on
 * ';', as the "images" array.
 */
package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.view.View;

import com.dorremex.fule.ui.view.ViewPagerImageActivity;

final class ImagePreviewClickListener implements View.OnClickListener {
    final ImageFragment fragment;

    ImagePreviewClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ViewPagerImageActivity.class);
        // E.g. "a.jpg;b.jpg" gives two entries, and a string without ';' gives one.
        intent.putExtra("images", fragment.url.split(";"));
        fragment.startActivity(intent);
    }
}

/*
 * Sends a click to GiftDetailActivity.onViewClicked with the clicked view. The inherited debounce
 * skips repeat clicks that arrive too quickly after the previous one.
 */
package com.dorremex.fule.ui.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftDetailSecondClickListener extends DebouncingOnClickListener {
    final GiftDetailActivity_ViewBinding binding;
    final GiftDetailActivity activity;

    GiftDetailSecondClickListener(GiftDetailActivity_ViewBinding binding, GiftDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

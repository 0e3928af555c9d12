/*
 * Forwards a click to GiftMoreActivity.onViewClicked, which takes no argument, so the clicked view
 * is not passed on. The parent class drops rapid repeat clicks.
 */
package com.dorremex.fule.ui.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftMoreClickListener extends DebouncingOnClickListener {
    final GiftMoreActivity_ViewBinding binding;
    final GiftMoreActivity activity;

    GiftMoreClickListener(GiftMoreActivity_ViewBinding binding, GiftMoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}

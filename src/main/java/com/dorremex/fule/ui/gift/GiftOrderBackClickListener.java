/*
 * Bound to iv_back by GiftOrderConfirmActivity_ViewBinding. Passes each click that gets past the
 * debounce to onViewClicked with the clicked view.
 */
package com.dorremex.fule.ui.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftOrderBackClickListener extends DebouncingOnClickListener {
    final GiftOrderConfirmActivity_ViewBinding binding;
    final GiftOrderConfirmActivity activity;

    GiftOrderBackClickListener(GiftOrderConfirmActivity_ViewBinding binding, GiftOrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Sends a debounced click on a second view of that screen to PersonalPayPsdActivity.onViewClicked.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayPsdSecondClickListener extends DebouncingOnClickListener {

    final PersonalPayPsdActivity_ViewBinding binding;
    final PersonalPayPsdActivity activity;

    PayPsdSecondClickListener(final PersonalPayPsdActivity_ViewBinding binding, final PersonalPayPsdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // The view is passed as received so the activity can tell which bound view was tapped.
        activity.onViewClicked(view);
    }
}

/*
 * Sends a debounced click on the pay-password screen to PersonalPayPsdActivity.onViewClicked,
 * which chooses the action by view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayPsdFirstClickListener extends DebouncingOnClickListener {

    final PersonalPayPsdActivity_ViewBinding binding;
    final PersonalPayPsdActivity activity;

    PayPsdFirstClickListener(final PersonalPayPsdActivity_ViewBinding binding, final PersonalPayPsdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // Only the first debounced click per main-thread frame gets here, so fast double taps call
        // the activity once.
        activity.onViewClicked(view);
    }
}

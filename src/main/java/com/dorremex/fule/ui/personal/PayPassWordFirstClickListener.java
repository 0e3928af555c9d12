/*
 * Forwards a debounced click on the pay-password screen to
 * PersonalPayPassWordActivity.onViewClicked, which branches on the clicked view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayPassWordFirstClickListener extends DebouncingOnClickListener {

    final PersonalPayPassWordActivity_ViewBinding binding;
    final PersonalPayPassWordActivity activity;

    PayPassWordFirstClickListener(final PersonalPayPassWordActivity_ViewBinding binding, final PersonalPayPassWordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class skips clicks made in the same frame as an earlier debounced click, so one
        // tap yields one call.
        activity.onViewClicked(view);
    }
}

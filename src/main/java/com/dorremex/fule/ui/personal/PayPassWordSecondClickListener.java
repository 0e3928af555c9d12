/*
 * Forwards a debounced click on a second pay-password view to
 * PersonalPayPassWordActivity.onViewClicked for handling by view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayPassWordSecondClickListener extends DebouncingOnClickListener {

    final PersonalPayPassWordActivity_ViewBinding binding;
    final PersonalPayPassWordActivity activity;

    PayPassWordSecondClickListener(final PersonalPayPassWordActivity_ViewBinding binding, final PersonalPayPassWordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Repeated taps within one frame are dropped by DebouncingOnClickListener, so the activity
        // handler runs once.
        activity.onViewClicked(view);
    }
}

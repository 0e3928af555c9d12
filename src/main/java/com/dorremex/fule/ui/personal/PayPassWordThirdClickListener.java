/*
 * Forwards a debounced click on a third pay-password view to
 * PersonalPayPassWordActivity.onViewClicked, which checks the view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PayPassWordThirdClickListener extends DebouncingOnClickListener {

    final PersonalPayPassWordActivity_ViewBinding binding;
    final PersonalPayPassWordActivity activity;

    PayPassWordThirdClickListener(final PersonalPayPassWordActivity_ViewBinding binding, final PersonalPayPassWordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Passing the clicked view lets one activity method serve all three listeners by comparing
        // views.
        activity.onViewClicked(view);
    }
}

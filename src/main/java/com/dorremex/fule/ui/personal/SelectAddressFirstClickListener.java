/*
 * Forwards a debounced click on the address-selection screen to
 * PersonalSelectAddressActivity.onViewClicked, which acts on the clicked view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectAddressFirstClickListener extends DebouncingOnClickListener {

    final PersonalSelectAddressActivity_ViewBinding binding;
    final PersonalSelectAddressActivity activity;

    SelectAddressFirstClickListener(final PersonalSelectAddressActivity_ViewBinding binding, final PersonalSelectAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // DebouncingOnClickListener admits one click per main-thread frame, so a quick double tap
        // reaches the activity only once.
        activity.onViewClicked(view);
    }
}

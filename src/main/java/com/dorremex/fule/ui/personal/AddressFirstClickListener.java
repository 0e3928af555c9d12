/*
 * Passes a debounced click on the address list screen to PersonalAddressActivity.onViewClicked,
 * which chooses the action by view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressFirstClickListener extends DebouncingOnClickListener {

    final PersonalAddressActivity_ViewBinding binding;
    final PersonalAddressActivity activity;

    AddressFirstClickListener(final PersonalAddressActivity_ViewBinding binding, final PersonalAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Taps that come in the same frame as an earlier debounced click are dropped by the base
        // class before reaching here.
        activity.onViewClicked(view);
    }
}

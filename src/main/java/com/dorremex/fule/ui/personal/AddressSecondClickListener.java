/*
 * Passes a debounced click on a second view of the address list screen to
 * PersonalAddressActivity.onViewClicked.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressSecondClickListener extends DebouncingOnClickListener {

    final PersonalAddressActivity_ViewBinding binding;
    final PersonalAddressActivity activity;

    AddressSecondClickListener(final PersonalAddressActivity_ViewBinding binding, final PersonalAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class drops clicks made in the same frame as an earlier debounced one, so
        // repeated taps call the activity once.
        activity.onViewClicked(view);
    }
}

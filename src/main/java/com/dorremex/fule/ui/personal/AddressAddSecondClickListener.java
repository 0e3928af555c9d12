/*
 * Forwards a debounced click on a second bound view to PersonalAddressAddActivity.onViewClicked,
 * which branches on that view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressAddSecondClickListener extends DebouncingOnClickListener {

    final PersonalAddressAddActivity_ViewBinding binding;
    final PersonalAddressAddActivity activity;

    AddressAddSecondClickListener(final PersonalAddressAddActivity_ViewBinding binding, final PersonalAddressAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Reached only through the debounce in DebouncingOnClickListener, so quick repeated taps
        // across bound views call the activity once per frame.
        activity.onViewClicked(view);
    }
}

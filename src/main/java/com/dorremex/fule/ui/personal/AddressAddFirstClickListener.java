/*
 * Forwards a debounced click to PersonalAddressAddActivity.onViewClicked, which picks its action
 * from the clicked view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressAddFirstClickListener extends DebouncingOnClickListener {

    final PersonalAddressAddActivity_ViewBinding binding;
    final PersonalAddressAddActivity activity;

    AddressAddFirstClickListener(final PersonalAddressAddActivity_ViewBinding binding, final PersonalAddressAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // ButterKnife's base class runs doClick only if no other debounced click was handled in
        // the same main-thread frame, so a double tap reaches the activity once.
        activity.onViewClicked(view);
    }
}

/*
 * Forwards a debounced click on a third bound view to PersonalAddressAddActivity.onViewClicked,
 * which decides the action from it.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressAddThirdClickListener extends DebouncingOnClickListener {

    final PersonalAddressAddActivity_ViewBinding binding;
    final PersonalAddressAddActivity activity;

    AddressAddThirdClickListener(final PersonalAddressAddActivity_ViewBinding binding, final PersonalAddressAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The view passed on is the one clicked, so one handler in the activity can serve all
        // three listeners by checking the view.
        activity.onViewClicked(view);
    }
}

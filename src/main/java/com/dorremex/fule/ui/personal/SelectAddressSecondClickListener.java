/*
 * Forwards a debounced click on a second view of the selection screen to
 * PersonalSelectAddressActivity.onViewClicked.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectAddressSecondClickListener extends DebouncingOnClickListener {

    final PersonalSelectAddressActivity_ViewBinding binding;
    final PersonalSelectAddressActivity activity;

    SelectAddressSecondClickListener(final PersonalSelectAddressActivity_ViewBinding binding, final PersonalSelectAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Clicks made in the same frame as an earlier debounced one are dropped, and the view is
        // passed so the activity can identify it.
        activity.onViewClicked(view);
    }
}

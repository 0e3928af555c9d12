/*
 * Forwards a debounced click on a second view of the withdraw screen to
 * PersonalWithdrawActivity.onViewClicked.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawSecondClickListener extends DebouncingOnClickListener {

    final PersonalWithdrawActivity_ViewBinding binding;
    final PersonalWithdrawActivity activity;

    WithdrawSecondClickListener(final PersonalWithdrawActivity_ViewBinding binding, final PersonalWithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class drops clicks made in the same frame as an earlier one, and the view is
        // passed so the activity can branch on it.
        activity.onViewClicked(view);
    }
}

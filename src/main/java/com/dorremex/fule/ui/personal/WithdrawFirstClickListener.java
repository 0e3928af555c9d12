/*
 * Forwards a debounced click on the withdraw screen to PersonalWithdrawActivity.onViewClicked,
 * which acts on the clicked view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WithdrawFirstClickListener extends DebouncingOnClickListener {

    final PersonalWithdrawActivity_ViewBinding binding;
    final PersonalWithdrawActivity activity;

    WithdrawFirstClickListener(final PersonalWithdrawActivity_ViewBinding binding, final PersonalWithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Only the first debounced click in a frame arrives here, so double taps call the activity
        // once.
        activity.onViewClicked(view);
    }
}

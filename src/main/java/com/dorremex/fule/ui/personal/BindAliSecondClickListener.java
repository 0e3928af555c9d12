/*
 * Sends a debounced click on a second view of the bind screen to
 * PersonalBindAliActivity.onViewClicked.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindAliSecondClickListener extends DebouncingOnClickListener {

    final PersonalBindAliActivity_ViewBinding binding;
    final PersonalBindAliActivity activity;

    BindAliSecondClickListener(final PersonalBindAliActivity_ViewBinding binding, final PersonalBindAliActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is passed through unchanged so the activity's single handler can tell
        // the two listeners apart.
        activity.onViewClicked(view);
    }
}

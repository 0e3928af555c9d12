/*
 * Sends a debounced click on the bind screen to PersonalBindAliActivity.onViewClicked, which picks
 * the action from the view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindAliFirstClickListener extends DebouncingOnClickListener {

    final PersonalBindAliActivity_ViewBinding binding;
    final PersonalBindAliActivity activity;

    BindAliFirstClickListener(final PersonalBindAliActivity_ViewBinding binding, final PersonalBindAliActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Rapid repeat taps are filtered by DebouncingOnClickListener before this call, so the
        // activity sees one click per frame.
        activity.onViewClicked(view);
    }
}

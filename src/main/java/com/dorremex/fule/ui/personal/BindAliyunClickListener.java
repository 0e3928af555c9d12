/*
 * Forwards a debounced click on the bind screen to PersonalBindAliyunActivity.onViewClicked, which
 * decides the action from the view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindAliyunClickListener extends DebouncingOnClickListener {

    final PersonalBindAliyunActivity_ViewBinding binding;
    final PersonalBindAliyunActivity activity;

    BindAliyunClickListener(final PersonalBindAliyunActivity_ViewBinding binding, final PersonalBindAliyunActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        // DebouncingOnClickListener lets through only the first click in a frame, so double taps
        // do not reach the activity twice.
        activity.onViewClicked(view);
    }
}

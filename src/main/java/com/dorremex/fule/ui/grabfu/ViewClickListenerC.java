/*
 * On a debounced click, runs the activity's no-argument onViewClicked first and then
 * onViewClicked(View), so both handlers run for one click, always in that order.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewClickListenerC extends DebouncingOnClickListener {
    final FuSoundActivity_ViewBinding binding;
    final FuSoundActivity activity;

    ViewClickListenerC(FuSoundActivity_ViewBinding binding, FuSoundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
        activity.onViewClicked(view);
    }
}

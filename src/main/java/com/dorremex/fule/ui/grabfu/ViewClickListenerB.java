/*
 * Passes a click to FuSoundActivity.onViewClicked(View); the ButterKnife debouncing base class
 * suppresses a rapid second click on any bound view.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewClickListenerB extends DebouncingOnClickListener {
    final FuSoundActivity_ViewBinding binding;
    final FuSoundActivity activity;

    ViewClickListenerB(FuSoundActivity_ViewBinding binding, FuSoundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

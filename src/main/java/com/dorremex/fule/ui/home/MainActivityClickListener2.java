/*
 * Forwards debounced clicks to MainActivity.onViewClicked along with the clicked view.
 * DebouncingOnClickListener drops rapid duplicate taps before doClick is reached.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainActivityClickListener2 extends DebouncingOnClickListener {
    final MainActivity activity;
    final MainActivity_ViewBinding binding;

    MainActivityClickListener2(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

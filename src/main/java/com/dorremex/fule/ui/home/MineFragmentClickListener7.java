/*
 * Passes debounced clicks to MineFragment.onViewClicked along with the view. ButterKnife's base
 * class lets only the first of a burst of taps reach doClick.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineFragmentClickListener7 extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment_ViewBinding binding;

    MineFragmentClickListener7(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

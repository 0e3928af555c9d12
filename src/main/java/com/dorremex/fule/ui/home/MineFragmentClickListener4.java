/*
 * Routes clicks to MineFragment.onViewClicked, passing the view. ButterKnife's debouncing listener
 * filters out rapid repeat taps before doClick runs.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineFragmentClickListener4 extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment_ViewBinding binding;

    MineFragmentClickListener4(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

/*
 * Hands each click and its view to MineFragment.onViewClicked. The debouncing base class drops a
 * click that arrives before the previous one is handled.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineFragmentClickListener5 extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment_ViewBinding binding;

    MineFragmentClickListener5(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

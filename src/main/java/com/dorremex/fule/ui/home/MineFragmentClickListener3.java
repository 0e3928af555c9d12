/*
 * Sends debounced clicks, with their view, on to MineFragment.onViewClicked. A repeat tap that
 * arrives while one is still pending is ignored by the base class.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineFragmentClickListener3 extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment_ViewBinding binding;

    MineFragmentClickListener3(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

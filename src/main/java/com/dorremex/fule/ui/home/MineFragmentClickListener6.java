/*
 * Forwards clicks with the clicked view to MineFragment.onViewClicked. DebouncingOnClickListener
 * ignores duplicate taps that come in quick succession.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MineFragmentClickListener6 extends DebouncingOnClickListener {
    final MineFragment fragment;
    final MineFragment_ViewBinding binding;

    MineFragmentClickListener6(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

/*
 * Routes clicks to GiftFragment.onViewClicked with the clicked view. The ButterKnife debouncing
 * base class filters out quick repeat taps before doClick runs.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftFragmentClickListener4 extends DebouncingOnClickListener {
    final GiftFragment fragment;
    final GiftFragment_ViewBinding binding;

    GiftFragmentClickListener4(GiftFragment_ViewBinding binding, GiftFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

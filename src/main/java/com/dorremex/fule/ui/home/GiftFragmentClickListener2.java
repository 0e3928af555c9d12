/*
 * Forwards clicks to GiftFragment.onViewClicked, passing the view that was clicked. The
 * ButterKnife base class lets through only the first of several rapid clicks.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftFragmentClickListener2 extends DebouncingOnClickListener {
    final GiftFragment fragment;
    final GiftFragment_ViewBinding binding;

    GiftFragmentClickListener2(GiftFragment_ViewBinding binding, GiftFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

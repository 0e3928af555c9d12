/*
 * Passes each click, with the clicked view, to GiftFragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
 * handled.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftFragmentClickListener extends DebouncingOnClickListener {
    final GiftFragment fragment;
    final GiftFragment_ViewBinding binding;

    GiftFragmentClickListener(GiftFragment_ViewBinding binding, GiftFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

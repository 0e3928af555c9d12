/*
 * Sends debounced clicks, together with their view, to GiftFragment.onViewClicked.
 * DebouncingOnClickListener ignores a click that comes in while an earlier one is still pending.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GiftFragmentClickListener3 extends DebouncingOnClickListener {
    final GiftFragment fragment;
    final GiftFragment_ViewBinding binding;

    GiftFragmentClickListener3(GiftFragment_ViewBinding binding, GiftFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

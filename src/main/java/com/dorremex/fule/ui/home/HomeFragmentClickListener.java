/*
 * Debounced click handler that ButterKnife's base class calls through doClick. It forwards the
 * view to HomeFragment.onViewClicked, which picks the action by view id.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeFragmentClickListener extends DebouncingOnClickListener {
  final HomeFragment fragment;

  final HomeFragment_ViewBinding binding;

  HomeFragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

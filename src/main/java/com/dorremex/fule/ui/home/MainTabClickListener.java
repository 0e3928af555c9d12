/*
 * Debounced click handler for the home tab layout. It forwards the clicked view to
 * MainActivity.onViewClicked, which chooses the page by view id.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainTabClickListener extends DebouncingOnClickListener {
  final MainActivity activity;

  final MainActivity_ViewBinding binding;

  MainTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Debounced click listener for FuMoreActivity's back icon; each tap calls the activity's
 * onViewClicked, which finishes the screen.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MoreBackClickListener extends DebouncingOnClickListener {
  final FuMoreActivity_ViewBinding binding;

  final FuMoreActivity activity;

  MoreBackClickListener(FuMoreActivity_ViewBinding binding, FuMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}

/*
 * Debounced click listener for FuObtainActivity's back icon; each tap calls the activity's
 * onViewClicked, which finishes the screen.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ObtainBackClickListener extends DebouncingOnClickListener {
  final FuObtainActivity_ViewBinding binding;

  final FuObtainActivity activity;

  ObtainBackClickListener(FuObtainActivity_ViewBinding binding, FuObtainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}

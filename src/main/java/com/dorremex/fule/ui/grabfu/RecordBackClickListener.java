/*
 * Debounced click listener for FuCardRecordActivity's back icon; each tap calls the activity's
 * onViewClicked, which finishes the record screen.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RecordBackClickListener extends DebouncingOnClickListener {
  final FuCardRecordActivity_ViewBinding binding;

  final FuCardRecordActivity activity;

  RecordBackClickListener(FuCardRecordActivity_ViewBinding binding, FuCardRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}

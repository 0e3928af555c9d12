/*
 * Debounced click handler for LoginBindRegisterActivity. Each click that it accepts goes straight
 * to the activity's onViewClicked with the clicked view, and the activity decides what happens.
 */
package com.dorremex.fule.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindRegisterClickListener extends DebouncingOnClickListener {
  final LoginBindRegisterActivity_ViewBinding binding;
  final LoginBindRegisterActivity activity;

  BindRegisterClickListener(LoginBindRegisterActivity_ViewBinding binding, LoginBindRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}

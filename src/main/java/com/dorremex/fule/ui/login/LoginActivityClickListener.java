/*
 * Debounced click handler for LoginActivity. Every click that the DebouncingOnClickListener base
 * accepts is handed to LoginActivity.onViewClicked together with the view that was tapped.
 */
package com.dorremex.fule.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginActivityClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginActivityClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}

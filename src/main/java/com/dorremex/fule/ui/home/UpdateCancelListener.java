/*
 * Handles the update prompt's cancel button by only dismissing the prompt; no download starts.
 */
package com.dorremex.fule.ui.home;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  UpdateCancelListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();

  }
}

/*
 * Empty click handler for the progress dialog's confirm button. Pressing the button only triggers
 * the dialog's own default dismissal.
 */
package com.dorremex.fule.ui.home;

import android.content.DialogInterface;

final class UpdateDialogNoOpListener implements DialogInterface.OnClickListener {
  final UpdateConfirmListener parentListener;

  UpdateDialogNoOpListener(UpdateConfirmListener updateConfirmListener) {
    this.parentListener = updateConfirmListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}

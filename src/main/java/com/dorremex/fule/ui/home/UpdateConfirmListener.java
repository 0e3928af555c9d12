/*
 * Starts the app update when the user accepts the prompt. It replaces the prompt with a horizontal
 * progress dialog stored on the activity, then starts the download into the external cache
 * directory, reporting through AppDownloadProgressListener.
 */
package com.dorremex.fule.ui.home;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.dorremex.fule.R;
import com.dorremex.fule.service.AppUpdateService;

import java.io.File;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  UpdateConfirmListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The dialog must exist before startUpdate, because the progress listener writes straight into
    // it.
    activity.updateProgressDialog = new ProgressDialog(activity);
    activity.updateProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    activity.updateProgressDialog.setCancelable(true);
    activity.updateProgressDialog.setCanceledOnTouchOutside(false);
    activity.updateProgressDialog.setIcon(R.mipmap.ic_logo);
    activity.updateProgressDialog.setTitle("版本升级");
    // With a maximum of 100, progress values from the download are read on a 0 to 100 scale.
    activity.updateProgressDialog.setMax(100);
    activity.updateProgressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "确定", new UpdateDialogNoOpListener(this));
    activity.updateProgressDialog.setMessage("正在升级...");
    activity.updateProgressDialog.show();
    AppUpdateService.startUpdate(activity, "https://files.example/fule.apk", new File(activity.getExternalCacheDir(), "fule.apk").getPath(),
        new AppDownloadProgressListener(this));
  }
}

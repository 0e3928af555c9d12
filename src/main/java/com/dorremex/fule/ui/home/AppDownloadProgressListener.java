/*
 * Relays download progress from AppUpdateService into the activity's progress dialog.
 * UpdateConfirmListener creates and shows that dialog before the download starts, so the dialog is
 * never null here.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.service.AppUpdateService;

final class AppDownloadProgressListener implements AppUpdateService.UpdateListener {
  final UpdateConfirmListener owner;

  AppDownloadProgressListener(UpdateConfirmListener owner) {
    this.owner = owner;
  }

  @Override
  public void onProgress(int progress) {
    owner.activity.updateProgressDialog.setProgress(progress);
  }

  @Override
  public void onFinished(boolean succ) {
    owner.activity.updateProgressDialog.dismiss();
    if (!succ) {
      owner.activity.showToast("更新不成功");
    }
  }
}

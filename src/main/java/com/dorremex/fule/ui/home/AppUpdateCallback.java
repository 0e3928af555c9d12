/*
 * Handles the app-version reply. It dismisses the activity's loading helper, parses the JSON into
 * AppUpdateInfo and, when the server version is newer, shows a prompt. The prompt's buttons either
 * start the download or just close it.
 */
package com.dorremex.fule.ui.home;

import android.app.AlertDialog;

import com.dorremex.fule.R;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.model.AppUpdateInfo;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.VersionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class AppUpdateCallback implements ResponseCallback {
  final MainActivity activity;

  AppUpdateCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(JsonElement returnValue, String msg) {
    activity.uiHelper.dismiss();
    Gson gson = new Gson();
    AppUpdateInfo info = gson.fromJson(returnValue, AppUpdateInfo.class);
    int versionCode = VersionUtils.getVersionCode(activity);
    // Only a strictly greater version shows the prompt: server 12 against installed 11 shows it,
    // while 11 against 11 does nothing.
    if (info.getVersion() > versionCode) {
      new AlertDialog.Builder(activity).setTitle("版本更新").setMessage(info.getVsersion_msg())
          .setPositiveButton("更新", new UpdateConfirmListener(activity))
          .setNegativeButton(R.string.string_cancel, new UpdateCancelListener(activity)).show();
    }
  }

  @Override
  public final void onError(int statusCode, String errorMsg) {
    // Errors are only logged, so no prompt appears and the user is not told.
    LogUtil.log(errorMsg);
  }
}

package com.dorremex.fule.ui.personal;

import com.dorremex.fule.base.BaseApplication;
import com.dorremex.fule.network.StringCallback;
import com.dorremex.fule.util.LogUtil;

/**
 * objectKey is the key the avatar was uploaded under.
 */
final class PersonalDataAvatarUploadCallback extends StringCallback {
    final PersonalDataActivity activity;
    final String objectKey;
    PersonalDataAvatarUploadCallback(PersonalDataActivity activity, String objectKey) {
        super();
        this.activity = activity;
        this.objectKey = objectKey;
    }

    @Override
    public final void onSuccess(String response) {
        LogUtil.log(response);
        // The header saved is the object's public address in the bucket.
        activity.updateUserInfo(BaseApplication.ossClient.presignPublicObjectURL("fuka", objectKey), activity.nickName);
    }

    @Override
    public final void onFailure(String errorMessage) {
        // A failed upload closes the progress dialog and leaves the avatar unchanged.
        activity.uiHelper.dismiss();
        activity.showToast("请检查您的网络");
        LogUtil.log(errorMessage);
    }
}

package com.dorremex.fule.ui.personal;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;

/**
 * Empty input keeps the dialog open and only shows a toast. Nothing is saved and the nickname
 * stays as it was.
 */
final class PersonalDataNicknameCallback implements MaterialDialog.InputCallback {
    final PersonalDataActivity activity;

    PersonalDataNicknameCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
        if (TextUtils.isEmpty(input))
            activity.showToast(activity.getString(R.string.update_input_null));
        else {
            // The nickname is stored before the save request is sent. header goes along
            // unchanged, so only the name changes.
            activity.nickName = input.toString();
            activity.updateUserInfo(activity.header, input.toString());
            dialog.dismiss();
        }
    }
}

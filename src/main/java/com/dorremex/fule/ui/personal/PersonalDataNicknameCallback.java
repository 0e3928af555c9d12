package com.dorremex.fule.ui.personal;

import android.text.TextUtils;

import com.dorremex.fule.R;

/**
 * Empty input keeps the dialog open and only shows a toast. Nothing is saved and the nickname
 * stays as it was.
 */
final class PersonalDataNicknameCallback implements com.afollestad.materialdialogs.h.c {
    final PersonalDataActivity activity;

    PersonalDataNicknameCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        if (TextUtils.isEmpty(input))
            activity.showToast(activity.getString(R.string.update_input_null));
        else {
            // The nickname is stored before the save request is sent. headerUrl goes along
            // unchanged, so only the name changes.
            activity.nickname = input.toString();
            activity.saveUserInfo(activity.headerUrl, input.toString());
            dialog.dismiss();
        }
    }
}

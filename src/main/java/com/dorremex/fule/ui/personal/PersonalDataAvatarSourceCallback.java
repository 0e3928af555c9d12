/*
 * Routes a pick from the avatar-source list dialog to ImagePicker, then closes the dialog.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.util.ImagePicker;

final class PersonalDataAvatarSourceCallback implements MaterialDialog.ListCallback {
    final PersonalDataActivity activity;


    PersonalDataAvatarSourceCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Only row 0 opens the camera; any other position, such as 1, opens the gallery.
        if (position == 0)
            ImagePicker.openCamera(activity);
        else
            ImagePicker.openGallery(activity);
        dialog.dismiss();
    }
}

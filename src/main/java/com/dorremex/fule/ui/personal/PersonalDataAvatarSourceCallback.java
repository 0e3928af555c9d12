package com.dorremex.fule.ui.personal;

import com.dorremex.fule.util.ImagePicker;

final class PersonalDataAvatarSourceCallback implements com.afollestad.materialdialogs.h.d {
    final PersonalDataActivity activity;


    PersonalDataAvatarSourceCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.afollestad.materialdialogs.h dialog, int position) {
        // Position 0 opens the camera. Any other position opens the gallery.
        if (position == 0)
            ImagePicker.openCamera(activity);
        else
            ImagePicker.openGallery(activity);
        // The dialog closes whichever source was picked.
        dialog.dismiss();
    }
}

/*
 * Runs after the success animation has shown. It hides the success layout and opens
 * FuObtainActivity, passing the grabbed FuInfo under the "FuInfo" extra key, which the receiving
 * side has to read by that same name.
 */
package com.dorremex.fule.ui.grabfu;

import android.content.Intent;
import android.view.View;

import com.dorremex.fule.model.FuInfo;

final class ObtainActivityStarter implements Runnable {
    final GrabResultCallback owner;
    final FuInfo info;

    ObtainActivityStarter(GrabResultCallback owner, FuInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        owner.activity.mRlSuccessSound.setVisibility(View.GONE);
        Intent intent = new Intent(owner.activity, FuObtainActivity.class);
        intent.putExtra("FuInfo", info);
        owner.activity.startActivity(intent);
    }
}

/*
 * A progress dialog that shows the app's own dialog_progress layout and style, and can be
 * dismissed with the back key.
 */
package com.dorremex.fule.ui.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.dorremex.fule.R;

public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this layout replaces the view the base class installed.
        setContentView(R.layout.dialog_progress);
        setCancelable(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

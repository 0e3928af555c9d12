/*
 * Toggles the soft keyboard for GiftOrderConfirmActivity via InputMethodManager; because
 * toggleSoftInput flips the current state, the keyboard appears only if it is hidden when this
 * runs.
 */
package com.dorremex.fule.ui.gift;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    final GiftOrderConfirmActivity activity;
    ShowKeyboardRunnable(GiftOrderConfirmActivity activity){
        this.activity=activity;
    }
    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

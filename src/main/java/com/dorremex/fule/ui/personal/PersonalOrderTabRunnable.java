/*
 * Runnable that applies PersonalOrderActivity.setTabSpacing to the order tab layout when it is
 * run.
 */
package com.dorremex.fule.ui.personal;

final class PersonalOrderTabRunnable implements Runnable {
    final PersonalOrderActivity activity;

    PersonalOrderTabRunnable(PersonalOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PersonalOrderActivity.setTabSpacing(activity.mTabOrder);
    }
}

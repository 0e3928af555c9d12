/*
 * A pull-to-refresh gesture on the card screen calls PersonalFuActivity.loadCards to fetch the
 * list again.
 */
package com.dorremex.fule.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;

final class PersonalFuRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersonalFuActivity activity;
    PersonalFuRefreshListener(PersonalFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadCards();
    }
}

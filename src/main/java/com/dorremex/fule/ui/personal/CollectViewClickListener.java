/*
 * Forwards each debounced click it is attached to to PersonalCollectActivity's no-argument
 * onViewClicked(), so the clicked view itself is not passed on.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CollectViewClickListener extends DebouncingOnClickListener {
    final PersonalCollectActivity_ViewBinding binding;
    final PersonalCollectActivity activity;

    CollectViewClickListener(PersonalCollectActivity_ViewBinding binding, PersonalCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}

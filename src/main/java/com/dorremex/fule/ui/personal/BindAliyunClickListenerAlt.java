/*
 * Passes clicks through ButterKnife's debouncing base to the activity's onViewClicked, which tells
 * the clicked view apart by its view argument.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindAliyunClickListenerAlt extends DebouncingOnClickListener {
    /**
     * Stored with the activity; only the activity is used when a click arrives.
     */
    final PersonalBindAliyunActivity_ViewBinding binding;
    final PersonalBindAliyunActivity activity;

    BindAliyunClickListenerAlt(PersonalBindAliyunActivity_ViewBinding binding, PersonalBindAliyunActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

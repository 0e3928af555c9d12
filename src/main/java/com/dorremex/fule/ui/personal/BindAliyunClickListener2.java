/*
 * Forwards a click on a view of the Aliyun binding screen to the activity's onViewClicked.
 * ButterKnife's debouncing base drops further clicks until the main thread re-enables it.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BindAliyunClickListener2 extends DebouncingOnClickListener {
    /**
     * Kept next to the activity; doClick reads only the activity.
     */
    final PersonalBindAliyunActivity_ViewBinding binding;
    final PersonalBindAliyunActivity activity;

    BindAliyunClickListener2(PersonalBindAliyunActivity_ViewBinding binding, PersonalBindAliyunActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

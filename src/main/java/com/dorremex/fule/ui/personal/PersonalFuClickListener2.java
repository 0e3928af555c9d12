/*
 * Passes a debounced tap on a bound view to PersonalFuActivity.onViewClicked, along with the
 * tapped view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalFuClickListener2 extends DebouncingOnClickListener {
    final PersonalFuActivity_ViewBinding binding;
    final PersonalFuActivity activity;

    PersonalFuClickListener2(PersonalFuActivity_ViewBinding binding, PersonalFuActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The superclass calls doClick only if no earlier tap is pending, so a quick double tap counts
     * once.
     */
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

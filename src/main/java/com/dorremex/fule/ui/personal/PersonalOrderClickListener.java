/*
 * Passes a debounced tap on a bound view to PersonalOrderActivity.onViewClicked, along with the
 * tapped view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalOrderClickListener extends DebouncingOnClickListener {
    final PersonalOrderActivity_ViewBinding binding;
    final PersonalOrderActivity activity;

    PersonalOrderClickListener(PersonalOrderActivity_ViewBinding binding, PersonalOrderActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The superclass calls doClick only if no earlier tap is still pending, so a quick double tap
     * counts once.
     */
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}

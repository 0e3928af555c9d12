/*
 * Passes a debounced tap on a bound view to PersonalDataActivity.onViewClicked, along with the
 * tapped view.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalDataClickListener5 extends DebouncingOnClickListener {
    final PersonalDataActivity_ViewBinding binding;
    final PersonalDataActivity activity;

    PersonalDataClickListener5(PersonalDataActivity_ViewBinding binding, PersonalDataActivity activity) {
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

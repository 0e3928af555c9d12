/*
 * Binds PersonalOrderFragment's list and refresh layout by id under the fragment's root view and
 * clears both in unbind. There are no click handlers, so nothing needs detaching; the first unbind
 * nulls the target and a second throws IllegalStateException.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorremex.fule.R;

public class PersonalOrderFragment_ViewBinding implements Unbinder {
  private PersonalOrderFragment target;

  @UiThread
  public PersonalOrderFragment_ViewBinding(PersonalOrderFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of another type.
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mSwpOrder = Utils.findRequiredViewAsType(source, R.id.swp_order, "field 'mSwpOrder'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mSwpOrder = null;
  }
}

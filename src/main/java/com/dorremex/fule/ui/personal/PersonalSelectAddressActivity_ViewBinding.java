/*
 * Binds PersonalSelectAddressActivity's address list field and routes debounced clicks on the back
 * icon and the right-hand title text to onViewClicked(View). unbind() clears the field and
 * detaches both listeners before the base binding, and throws on a second call.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalSelectAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalSelectAddressActivity target;

  private View viewBack;

  private View viewRight;

  @UiThread
  public PersonalSelectAddressActivity_ViewBinding(PersonalSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSelectAddressActivity_ViewBinding(final PersonalSelectAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no rv_address_list or if that view is not a RecyclerView.
    target.mRvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvAddressList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSelectAddressActivity target = this.target;
    // Reading target and then setting it to null makes any second unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAddressList = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;

    super.unbind();
  }
}

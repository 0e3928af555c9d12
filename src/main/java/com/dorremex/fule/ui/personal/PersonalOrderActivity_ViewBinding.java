/*
 * Binds PersonalOrderActivity's tab layout and view pager for ButterKnife and routes the back
 * button to onViewClicked through a listener. unbind clears the two fields, detaches the back
 * listener and then runs the base class unbind; a second call throws IllegalStateException.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalOrderActivity target;

  private View viewBack;

  @UiThread
  public PersonalOrderActivity_ViewBinding(PersonalOrderActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalOrderActivity_ViewBinding(final PersonalOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'mTabOrder'", TabLayout.class);
    target.mVpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mVpOrder'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new PersonalOrderClickListener(this,target));
  }

  @Override
  public void unbind() {
    PersonalOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabOrder = null;
    target.mVpOrder = null;

    // Detaching drops the listener that was given this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}

/*
 * Binds PersonalWithdrawActivity's two card grids, its amount and fee labels and its success
 * layout, and routes debounced clicks on the back icon and the withdraw button to
 * onViewClicked(View). The clickable views are stored so unbind() can detach their listeners after
 * clearing the fields. unbind() ends with the base binding and throws if called again.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalWithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalWithdrawActivity target;

  private View viewWithcash;

  private View viewBack;

  @UiThread
  public PersonalWithdrawActivity_ViewBinding(PersonalWithdrawActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalWithdrawActivity_ViewBinding(final PersonalWithdrawActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
    target.mRvMyCard = Utils.findRequiredViewAsType(source, R.id.rv_my_card, "field 'mRvMyCard'", RecyclerView.class);
    target.mRvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'mRvSelect'", RecyclerView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
    target.mTvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'mTvPoundage'", TextView.class);
    target.mRlSuccessWithdraw = Utils.findRequiredViewAsType(source, R.id.rl_success_withdraw, "field 'mRlSuccessWithdraw'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_withcash has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.bt_withcash, "method 'onViewClicked'");
    viewWithcash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalWithdrawActivity target = this.target;
    // target is read and set to null up front, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyCard = null;
    target.mRvSelect = null;
    target.mTvActualMoney = null;
    target.mTvPoundage = null;
    target.mRlSuccessWithdraw = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWithcash.setOnClickListener(null);
    viewWithcash = null;

    super.unbind();
  }
}

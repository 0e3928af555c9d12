/*
 * Binds PersonalFuActivity's views and click handlers for ButterKnife and releases them in unbind.
 * The constructor looks up the list, the refresh layout and the Alipay panel by id. It then sets a
 * listener on each of the back, withdraw and bind buttons and keeps each button so unbind can
 * detach its listener. unbind may run once; a second call throws IllegalStateException.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalFuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalFuActivity target;

  private View viewBack;

  private View viewWithdraw;

  private View viewBind;

  @UiThread
  public PersonalFuActivity_ViewBinding(PersonalFuActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalFuActivity_ViewBinding(final PersonalFuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.mRvMyCard = Utils.findRequiredViewAsType(source, R.id.rv_my_card, "field 'mRvMyCard'", RecyclerView.class);
    target.mSwMyCard = Utils.findRequiredViewAsType(source, R.id.sw_my_card, "field 'mSwMyCard'", SwipeRefreshLayout.class);
    target.mRlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new PersonalFuClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.bt_withcash, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new PersonalFuClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.bt_bind, "method 'onViewClicked'");
    viewBind = view;
    view.setOnClickListener(new PersonalFuClickListener3(this,target));
  }

  @Override
  public void unbind() {
    PersonalFuActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyCard = null;
    target.mSwMyCard = null;
    target.mRlAlipay = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewBind.setOnClickListener(null);
    viewBind = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}

/*
 * Binds MineFragment's avatar, name, level and count views and its swipe layout by id. It gives
 * each of the seven tappable views its own click listener, and all of them call onViewClicked on
 * the fragment. Each find call throws if the id is missing or the view has the wrong type. The
 * clickable views are held in fields so unbind can detach their listeners, and unbind then clears
 * every field this constructor set.
 */
package com.dorremex.fule.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.ui.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View civHeadView;

  private View llMyCardView;

  private View llMyCollectView;

  private View llOrderAllView;

  private View llOrderSendView;

  private View llOrderDeliveredView;

  private View llOrderEndView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is found once as a plain view. It is
    // then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onViewClicked'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'mTvLv'", TextView.class);
    target.mTvMyCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'mTvMyCard'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'mTvOrderAll'", TextView.class);
    target.mTvOrderSend = Utils.findRequiredViewAsType(source, R.id.tv_order_send, "field 'mTvOrderSend'", TextView.class);
    target.mTvOrderDelivered = Utils.findRequiredViewAsType(source, R.id.tv_order_delivered, "field 'mTvOrderDelivered'", TextView.class);
    target.mTvOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_end, "field 'mTvOrderEnd'", TextView.class);
    target.mSwipeHome = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'mSwipeHome'", SwipeRefreshLayout.class);
    // The remaining layouts are only click targets, so their views are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onViewClicked'");
    llMyCardView = view;
    view.setOnClickListener(new MineFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewClicked'");
    llMyCollectView = view;
    view.setOnClickListener(new MineFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewClicked'");
    llOrderAllView = view;
    view.setOnClickListener(new MineFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_send, "method 'onViewClicked'");
    llOrderSendView = view;
    view.setOnClickListener(new MineFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_delivered, "method 'onViewClicked'");
    llOrderDeliveredView = view;
    view.setOnClickListener(new MineFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order_end, "method 'onViewClicked'");
    llOrderEndView = view;
    view.setOnClickListener(new MineFragmentClickListener7(this, target));
  }

  /**
   * Subclasses that override unbind must call this version, as the annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, and setting target to null first is what marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old view tree, and any later access to these
    // fields sees null instead of detached views.
    target.mCivHead = null;
    target.mTvName = null;
    target.mTvLv = null;
    target.mTvMyCard = null;
    target.mTvCollect = null;
    target.mTvOrderAll = null;
    target.mTvOrderSend = null;
    target.mTvOrderDelivered = null;
    target.mTvOrderEnd = null;
    target.mSwipeHome = null;

    // Removing the listeners drops their references to this binding and to the fragment.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    llMyCardView.setOnClickListener(null);
    llMyCardView = null;
    llMyCollectView.setOnClickListener(null);
    llMyCollectView = null;
    llOrderAllView.setOnClickListener(null);
    llOrderAllView = null;
    llOrderSendView.setOnClickListener(null);
    llOrderSendView = null;
    llOrderDeliveredView.setOnClickListener(null);
    llOrderDeliveredView = null;
    llOrderEndView.setOnClickListener(null);
    llOrderEndView = null;
  }
}

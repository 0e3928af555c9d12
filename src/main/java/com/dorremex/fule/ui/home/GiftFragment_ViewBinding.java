/*
 * Binds GiftFragment's views by id in the ButterKnife style. The constructor assigns each
 * annotated field and gives each of the four "more" views its own click listener, and unbind
 * undoes all of it. The listener views are kept in this class so that unbind can still reach them
 * after the fragment's fields are cleared. Construction must come before unbind, and unbind works
 * only once.
 */
package com.dorremex.fule.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.youth.banner.Banner;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  private View ivGiftMoreView;
  private View tvGiftMoreView;
  private View ivGiftMore1View;
  private View tvGiftMore1View;

  /**
   * Throws if any of these ids is missing from source or has the wrong type, so the layout and the
   * fields have to match.
   */
  @UiThread
  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mRvGift1 = Utils.findRequiredViewAsType(source, R.id.rv_gift1, "field 'mRvGift1'", RecyclerView.class);
    target.mRlEasyGet = Utils.findRequiredViewAsType(source, R.id.rl_easy_get, "field 'mRlEasyGet'", RelativeLayout.class);
    target.mRlMyGift = Utils.findRequiredViewAsType(source, R.id.rl_my_gift, "field 'mRlMyGift'", RelativeLayout.class);
    target.mSwipeHome = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'mSwipeHome'", SwipeRefreshLayout.class);
    // Each "more" view gets a separate listener object holding this binding and the fragment; the
    // views are stored so that unbind can detach them.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_gift_more, "method 'onViewClicked'");
    ivGiftMoreView = view;
    view.setOnClickListener(new GiftFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_gift_more, "method 'onViewClicked'");
    tvGiftMoreView = view;
    view.setOnClickListener(new GiftFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift_more1, "method 'onViewClicked'");
    ivGiftMore1View = view;
    view.setOnClickListener(new GiftFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_gift_more1, "method 'onViewClicked'");
    tvGiftMore1View = view;
    view.setOnClickListener(new GiftFragmentClickListener4(this, target));
  }

  /**
   * Clears target first, then every field and listener, leaving the fragment with null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    // Guards against a second unbind: target is cleared below, so the next call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRvType = null;
    target.mRvGift = null;
    target.mRvGift1 = null;
    target.mRlEasyGet = null;
    target.mRlMyGift = null;
    target.mSwipeHome = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through them.
    ivGiftMoreView.setOnClickListener(null);
    ivGiftMoreView = null;
    tvGiftMoreView.setOnClickListener(null);
    tvGiftMoreView = null;
    ivGiftMore1View.setOnClickListener(null);
    ivGiftMore1View = null;
    tvGiftMore1View.setOnClickListener(null);
    tvGiftMore1View = null;
  }
}

/*
 * Binds HomeFragment's views by id in the ButterKnife style. The constructor assigns the nine view
 * fields and gives the two "more" views separate click listeners, and unbind nulls all of them and
 * detaches the listeners. The two listener views are kept here so that unbind can still reach
 * them. unbind works only once for each binding.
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

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivFuMoreView;
  private View tvFuMoreView;

  /**
   * All nine views are required, so a missing id throws; all of them except the status bar view
   * are also cast to their declared type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mFakeStatusbarView = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'mFakeStatusbarView'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mSwipeHome = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'mSwipeHome'", SwipeRefreshLayout.class);
    target.mRvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'mRvNew'", RecyclerView.class);
    target.mRlHotFu = Utils.findRequiredViewAsType(source, R.id.rl_hot_fu, "field 'mRlHotFu'", RelativeLayout.class);
    target.mRlNewFu = Utils.findRequiredViewAsType(source, R.id.rl_new_fu, "field 'mRlNewFu'", RelativeLayout.class);
    target.mRlRandom = Utils.findRequiredViewAsType(source, R.id.rl_random, "field 'mRlRandom'", RelativeLayout.class);
    target.mRvRandom = Utils.findRequiredViewAsType(source, R.id.rv_random, "field 'mRvRandom'", RecyclerView.class);
    // Each "more" view gets its own listener holding this binding and the fragment, and is stored
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fu_more, "method 'onViewClicked'");
    ivFuMoreView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fu_more, "method 'onViewClicked'");
    tvFuMoreView = view;
    view.setOnClickListener(new HomeFragmentSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusbarView = null;
    target.mBanner = null;
    target.mRvHot = null;
    target.mSwipeHome = null;
    target.mRvNew = null;
    target.mRlHotFu = null;
    target.mRlNewFu = null;
    target.mRlRandom = null;
    target.mRvRandom = null;

    // Detaches the listeners before the views are dropped, so the views no longer reach the
    // fragment through them.
    ivFuMoreView.setOnClickListener(null);
    ivFuMoreView = null;
    tvFuMoreView.setOnClickListener(null);
    tvFuMoreView = null;
  }
}

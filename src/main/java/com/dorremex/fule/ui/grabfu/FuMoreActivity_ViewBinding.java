/*
 * Connects FuMoreActivity's recycler view and swipe layout to its layout views, and sends
 * back-icon taps to onViewClicked through MoreBackClickListener; unbind undoes this.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class FuMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FuMoreActivity target;

  private View backView;

  @UiThread
  public FuMoreActivity_ViewBinding(FuMoreActivity target) {
    // Without a source view, lookups use the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuMoreActivity_ViewBinding(final FuMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'mRvMore'", RecyclerView.class);
    target.mSwpFu = Utils.findRequiredViewAsType(source, R.id.swp_fu, "field 'mSwpFu'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // MoreBackClickListener extends DebouncingOnClickListener, so repeated taps are debounced.
    view.setOnClickListener(new MoreBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FuMoreActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMore = null;
    target.mSwpFu = null;

    // Clearing the listener stops it keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}

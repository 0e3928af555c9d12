/*
 * Fills GiftMoreActivity's grid and refresh-layout fields from the window's views and routes the
 * back button's clicks to onViewClicked through GiftMoreClickListener. unbind may run only once:
 * it nulls the fields, drops the listener and then lets the base class clear its part.
 */
package com.dorremex.fule.ui.gift;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

/**
 * Binds the grid, refresh layout and back button of GiftMoreActivity and clears them in unbind().
 */
public class GiftMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GiftMoreActivity target;

  private View backView;

  @UiThread
  public GiftMoreActivity_ViewBinding(GiftMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftMoreActivity_ViewBinding(final GiftMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both views are required; a missing id or a wrong type stops binding with the quoted field
    // name.
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    target.mSwpGift = Utils.findRequiredViewAsType(source, R.id.swp_gift, "field 'mSwpGift'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new GiftMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    GiftMoreActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGift = null;
    target.mSwpGift = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}

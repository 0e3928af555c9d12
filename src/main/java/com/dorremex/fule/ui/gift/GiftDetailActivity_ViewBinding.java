/*
 * Carries out GiftDetailActivity's @BindView and @OnClick annotations. The two-argument
 * constructor lets the base class bind its own views first. It then finds each required view in
 * source, casts it to its field's type and stores it on the activity. Each clickable view gets its
 * own listener, which holds the activity. unbind may run exactly once: it nulls the activity's
 * fields, removes the listeners and then clears the base bindings. A second call throws.
 */
package com.dorremex.fule.ui.gift;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

/**
 * Binds the gift detail screen's views onto the activity's fields and wires its four clickable
 * views (back, collect icon, collect label, exchange); unbind() undoes both.
 */
public class GiftDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private GiftDetailActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View backView;

  private View collectView;

  private View collectLabelView;

  private View exchangeView;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type, so the layout and the field types must agree.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mIvGiftIcon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
    target.mTvFuAmount = Utils.findRequiredViewAsType(source, R.id.tv_fu_amount, "field 'mTvFuAmount'", TextView.class);
    target.mIvGiftIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon1, "field 'mIvGiftIcon1'", ImageView.class);
    target.mTvFuAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_fu_amount1, "field 'mTvFuAmount1'", TextView.class);
    // All four clicks go to the same onViewClicked, which tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new GiftDetailFirstClickListener(this, target));
    // iv_collect is both a bound field and a click target, so it is found once and then cast into
    // mIvCollect.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new GiftDetailSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    collectLabelView = view;
    view.setOnClickListener(new GiftDetailThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_exchange, "method 'onViewClicked'");
    exchangeView = view;
    view.setOnClickListener(new GiftDetailFourthClickListener(this, target));
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIvCollect = null;
    target.mTvGiftName = null;
    target.mIvGiftIcon = null;
    target.mTvFuAmount = null;
    target.mIvGiftIcon1 = null;
    target.mTvFuAmount1 = null;

    // Removing the listeners means the views no longer reach the activity through them once it is
    // unbound.
    backView.setOnClickListener(null);
    backView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    collectLabelView.setOnClickListener(null);
    collectLabelView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}

/*
 * Binds GiftOrderConfirmActivity's views in ButterKnife's generated style. The constructor looks
 * up each required view by id, stores it in the activity's fields and then attaches the back,
 * confirm and address click listeners. It keeps those three views so their listeners can be
 * detached later. unbind reverses this and may run only once per binding, after which the
 * activity's bound fields are null.
 */
package com.dorremex.fule.ui.gift;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;
import com.dorremex.fule.ui.view.CircleImageView;

public class GiftOrderConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private GiftOrderConfirmActivity target;

  /**
   * Kept only so that unbind can remove its click listener; confirmView and addressView serve the
   * same purpose.
   */
  private View backView;

  private View confirmView;

  private View addressView;

  @UiThread
  public GiftOrderConfirmActivity_ViewBinding(GiftOrderConfirmActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftOrderConfirmActivity_ViewBinding(final GiftOrderConfirmActivity target, View source) {
    // The base binding is set up first, before this class adds its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is not of the given class.
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'mTvGoodsAmount'", TextView.class);
    target.mIvFu1 = Utils.findRequiredViewAsType(source, R.id.iv_fu_1, "field 'mIvFu1'", ImageView.class);
    target.mIvFu2 = Utils.findRequiredViewAsType(source, R.id.iv_fu_2, "field 'mIvFu2'", ImageView.class);
    target.mTvFu1 = Utils.findRequiredViewAsType(source, R.id.tv_fu_1, "field 'mTvFu1'", TextView.class);
    target.mTvFu2 = Utils.findRequiredViewAsType(source, R.id.tv_fu_2, "field 'mTvFu2'", TextView.class);
    target.mllAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mllAddress'", LinearLayout.class);
    View view;
    // All three ids reach the same activity method, onViewClicked(View), so the activity receives
    // the clicked view, though each id gets its own listener class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new GiftOrderBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new GiftOrderConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new GiftOrderAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    GiftOrderConfirmActivity target = this.target;
    // A second unbind throws IllegalStateException because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlHead = null;
    target.mTvAddressName = null;
    target.mTvTel = null;
    target.mIvRight = null;
    target.mTvDetailAddress = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mIvGift = null;
    target.mTvGoodsName = null;
    target.mTvGoodsAmount = null;
    target.mIvFu1 = null;
    target.mIvFu2 = null;
    target.mTvFu1 = null;
    target.mTvFu2 = null;
    target.mllAddress = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // hold listeners that point at the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}

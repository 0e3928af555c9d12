/*
 * Binds the eighteen views of PersonalOrderDetailActivity for ButterKnife and routes the back
 * button to onViewClicked. The constructor looks up each view by id under the given root and
 * assigns it to the matching activity field. A missing id or wrong view type throws at once,
 * before any later fields are set. unbind may run only once: it nulls every field, detaches the
 * back listener and lets the base class finish.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;
import com.dorremex.fule.ui.view.CircleImageView;

public class PersonalOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalOrderDetailActivity target;

  private View viewBack;

  @UiThread
  public PersonalOrderDetailActivity_ViewBinding(PersonalOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so this form works only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalOrderDetailActivity_ViewBinding(final PersonalOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: findRequiredViewAsType throws an exception naming the field if the
    // id is absent or the view cannot be cast to the class given.
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    // The layout must hold a CircleImageView under this id, not just any ImageView.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'mTvGoodsAmount'", TextView.class);
    target.mIvFu1 = Utils.findRequiredViewAsType(source, R.id.iv_fu_1, "field 'mIvFu1'", ImageView.class);
    target.mIvFu2 = Utils.findRequiredViewAsType(source, R.id.iv_fu_2, "field 'mIvFu2'", ImageView.class);
    target.mTvFu1 = Utils.findRequiredViewAsType(source, R.id.tv_fu_1, "field 'mTvFu1'", TextView.class);
    target.mTvFu2 = Utils.findRequiredViewAsType(source, R.id.tv_fu_2, "field 'mTvFu2'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvCourierCompany = Utils.findRequiredViewAsType(source, R.id.tv_courier_company, "field 'mTvCourierCompany'", TextView.class);
    target.mTvCourierNo = Utils.findRequiredViewAsType(source, R.id.tv_courier_no, "field 'mTvCourierNo'", TextView.class);
    // The back button is found as a plain View because only its click matters; its listener is
    // given this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new PersonalOrderDetailClickListener(this,target));
  }

  @Override
  public void unbind() {
    PersonalOrderDetailActivity target = this.target;
    // target is the only record that binding happened; once it is nulled, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the old views reachable through them.
    target.mTvAddressName = null;
    target.mTvTel = null;
    target.mIvRight = null;
    target.mTvDetailAddress = null;
    target.mRlAddress = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mIvGift = null;
    target.mTvGoodsName = null;
    target.mTvGoodsAmount = null;
    target.mIvFu1 = null;
    target.mIvFu2 = null;
    target.mTvFu1 = null;
    target.mTvFu2 = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvCourierCompany = null;
    target.mTvCourierNo = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Base class bindings are released last.
    super.unbind();
  }
}

/*
 * Connects PersonalDataActivity to its layout. After the base binding, the constructor fills nine
 * activity fields by id and type. It also attaches a debouncing listener to nine clickable views,
 * each forwarding the clicked view to onViewClicked, which tells them apart by id. Two of those
 * views, iv_head and rl_alipay, are also activity fields; the other seven clickables are held only
 * here. unbind clears the fields, detaches every listener and ends with the base unbind.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;
import com.dorremex.fule.ui.view.CircleImageView;

public class PersonalDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalDataActivity target;

  /**
   * References kept only so unbind can remove each listener; they are nulled there.
   */
  private View ivHeadView;
  private View rlAlipayView;
  private View ivBackView;
  private View rlHeadIconView;
  private View rlNicknameView;
  private View rlAddressView;
  private View rlBankCardView;
  private View rlPayPasswordView;
  private View btLoginView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    // The base class constructor runs before any lookup here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if iv_head is absent; castView then checks that it is a
    // CircleImageView before it is stored in mIvHead.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields get no listener. findRequiredViewAsType fails if the id is missing or of
    // another type, naming the field from the quoted text.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    // rl_alipay is both the mRlAlipay field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'mTvPayPassword'", TextView.class);
    // The remaining seven views have no activity field, so the description string names only the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_icon, "method 'onViewClicked'");
    rlHeadIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_password, "method 'onViewClicked'");
    rlPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // Rejects a second unbind before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once they are unbound.
    target.mIvHead = null;
    target.mTvNickname = null;
    target.mTvPassword = null;
    target.mTvAddress = null;
    target.mTvBankCard = null;
    target.mTvWx = null;
    target.mTvAlipay = null;
    target.mRlAlipay = null;
    target.mTvPayPassword = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlHeadIconView.setOnClickListener(null);
    rlHeadIconView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;
    rlPayPasswordView.setOnClickListener(null);
    rlPayPasswordView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;

    // The base unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}

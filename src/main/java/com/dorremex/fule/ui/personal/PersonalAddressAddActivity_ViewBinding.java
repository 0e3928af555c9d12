/*
 * Binds PersonalAddressAddActivity to its layout. The constructor fills the activity's seven view
 * fields and gives the finish label, back arrow and address row debounced listeners that call
 * onViewClicked. unbind clears those fields and listeners and can run only once.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalAddressAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalAddressAddActivity target;

  private View backView;

  private View rightView;

  private View addressView;

  @UiThread
  public PersonalAddressAddActivity_ViewBinding(PersonalAddressAddActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAddressAddActivity_ViewBinding(final PersonalAddressAddActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_right is both a field and a click target, so it is found once with findRequiredView and
    // then cast with castView, which throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // keep all six ids.
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddressDetail'", EditText.class);
    target.mEtPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'mEtPostalCode'", EditText.class);
    target.mCkDefault = Utils.findRequiredViewAsType(source, R.id.ck_default, "field 'mCkDefault'", CheckBox.class);
    // iv_back and rl_address are not fields, so only the View is kept, letting unbind clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAddressAddActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mEtContact = null;
    target.mEtTel = null;
    target.mTvAddress = null;
    target.mEtAddressDetail = null;
    target.mEtPostalCode = null;
    target.mCkDefault = null;

    // Removing the listeners stops the debounced handlers from calling the activity after unbind.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    // super.unbind runs last, so the base binding releases its own views after this class does.
    super.unbind();
  }
}

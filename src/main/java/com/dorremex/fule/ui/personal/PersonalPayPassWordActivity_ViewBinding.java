/*
 * Connects PersonalPayPassWordActivity's fields to views in its layout and routes clicks on the
 * get-code label, the confirm button and the back icon to onViewClicked(View). The constructor
 * looks up each required view, assigns the fields and wraps the click handlers in debouncing
 * listeners. It keeps the three clickable views so unbind() can detach them later. unbind() clears
 * every field and listener, then the base binding, and may run only once.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalPayPassWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalPayPassWordActivity target;

  private View viewGetCode;

  private View viewSure;

  private View viewBack;

  @UiThread
  public PersonalPayPassWordActivity_ViewBinding(PersonalPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPayPassWordActivity_ViewBinding(final PersonalPayPassWordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // One lookup serves both the field and the click handler; the description string names both in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    // The debouncing listener drops a quick repeat click, so a fast double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
    target.mEtPsd1 = Utils.findRequiredViewAsType(source, R.id.et_psd1, "field 'mEtPsd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    // iv_back has no field, only a click handler, so it is kept only in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPayPassWordActivity target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPsd = null;
    target.mEtPsd1 = null;
    target.mBtSure = null;
    target.mLlCode = null;

    // Detaching the listeners drops their reference to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base views are released last, after this level's own.
    super.unbind();
  }
}

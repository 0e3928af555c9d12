/*
 * Connects PersonalBindAliyunActivity to its layout. The constructor runs the base binding and
 * fills the four input fields by id and type. For tv_get_code, bt_apply and iv_back it stores the
 * view and attaches a debouncing listener that forwards the clicked view to onViewClicked. unbind
 * nulls the six activity fields, detaches the three listeners and finishes with the base unbind.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalBindAliyunActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalBindAliyunActivity target;

  /**
   * Kept only so unbind can detach the listeners. iv_back has no activity field, so this is its
   * sole reference here.
   */
  private View tvGetCodeView;
  private View btApplyView;
  private View ivBackView;

  @UiThread
  public PersonalBindAliyunActivity_ViewBinding(PersonalBindAliyunActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalBindAliyunActivity_ViewBinding(final PersonalBindAliyunActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type.
    // The quoted text names the field in that error.
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // A view that is both a field and a click target is found once as a View, then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply, "field 'mBtApply' and method 'onViewClicked'");
    target.mBtApply = Utils.castView(view, R.id.bt_apply, "field 'mBtApply'", Button.class);
    btApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalBindAliyunActivity target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtName = null;
    target.mEtAccount = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mBtApply = null;

    // Removing the listeners stops the detached views from calling back into the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btApplyView.setOnClickListener(null);
    btApplyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}

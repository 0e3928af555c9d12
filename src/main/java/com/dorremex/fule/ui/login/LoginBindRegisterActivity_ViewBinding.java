/*
 * Binds the register/bind screen's two text fields, its code label and its apply button. The
 * get-code, apply and back clicks go to onViewClicked through debounced listeners. unbind reverses
 * this once: it clears the activity fields and listeners, then calls the base unbind. A second
 * call throws.
 */
package com.dorremex.fule.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class LoginBindRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginBindRegisterActivity target;

    private View viewGetCode;

    private View viewApply;

    private View viewBack;

    @UiThread
    public LoginBindRegisterActivity_ViewBinding(LoginBindRegisterActivity target) {
        // Searches for each id in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginBindRegisterActivity_ViewBinding(final LoginBindRegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing or wrongly typed view throws IllegalStateException, with the quoted text
        // naming the field.
        target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        viewGetCode = view;
        // The debouncer ignores a click that arrives before its posted re-enable runs. A double
        // tap on get-code or apply therefore fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_apply, "field 'mBtApply' and method 'onViewClicked'");
        target.mBtApply = Utils.castView(view, R.id.bt_apply, "field 'mBtApply'", Button.class);
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back has no field: only its listener is bound here and removed later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginBindRegisterActivity target = this.target;
        // Because target is nulled first, a repeat call fails at the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTel = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mBtApply = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}

/*
 * Connects LoginActivity's views to its fields and click handler. The constructor looks up each
 * view by id under the given root and assigns the typed ones to the activity's package-visible
 * fields. It gives all eight clickable views a debounced listener that calls onViewClicked, and
 * keeps each clicked view so unbind can detach it. unbind works once: it nulls the activity fields
 * and listeners, then calls the base unbind.
 */
package com.dorremex.fule.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * unbind nulls this first. Finding it null is how a second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * These views are held only so unbind can remove their listeners. Back, register and agreement
     * have no matching field in the activity.
     */
    private View viewBack;

    private View viewGetCode;

    private View viewLogin;

    private View viewWx;

    private View viewQq;

    private View viewWeibo;

    private View viewRegister;

    private View viewAgreement;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If the id is missing or the view has the wrong type, findRequiredViewAsType throws
        // IllegalStateException, with the quoted text naming the field.
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
        // One lookup serves both the field and the click binding, which is why the text names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        viewGetCode = view;
        // ButterKnife's debouncer ignores a click that arrives before its posted re-enable has
        // run, across all its listeners. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
        target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'mIvWx' and method 'onViewClicked'");
        target.mIvWx = Utils.castView(view, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'mIvQq' and method 'onViewClicked'");
        target.mIvQq = Utils.castView(view, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'mIvWeibo' and method 'onViewClicked'");
        target.mIvWeibo = Utils.castView(view, R.id.iv_weibo, "field 'mIvWeibo'", ImageView.class);
        viewWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, register and agreement only need a click handler, so only the listener is bound
        // for each.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views.
        target.mEtCode = null;
        target.mEtTel = null;
        target.mTvGetCode = null;
        target.mBtLogin = null;
        target.mIvWx = null;
        target.mIvQq = null;
        target.mIvWeibo = null;

        // Removing each listener breaks the view's hold on the activity, which the anonymous
        // listener had captured.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;

        // The base cleanup runs last, after this class has released its own views.
        super.unbind();
    }
}

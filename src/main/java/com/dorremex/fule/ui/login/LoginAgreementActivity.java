/*
 * Shows the user agreement screen: a fixed layout with a title and no logic of its own.
 */
package com.dorremex.fule.ui.login;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;

/**
 * 用户协议
 */
public class LoginAgreementActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.login_agreement_activity;
    }

    @Override
    public final void initViews() {
        setTitle(R.string.user_agreement);
    }
}

/*
 * Shows the exchange password screen. The back icon closes it, and the confirm button opens
 * PersonalPayPassWordActivity to set the password while leaving this screen on the back stack.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;

public class PersonalPayPsdActivity extends BaseActivity {
    @BindView(R.id.bt_sure)
    Button mBtSure;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_pay_psd;
    }

    @Override
    public final void initViews() {
        setTitleText("兑换密码");
    }

    @OnClick({R.id.iv_back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure:
                startActivity(new Intent(this, PersonalPayPassWordActivity.class));
                break;
        }
    }
}

/*
 * Simple screen with a fixed title. The back arrow closes it and the confirm button opens
 * PersonalBindAliyunActivity with no extras.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;

public class PersonalBindAliActivity extends BaseActivity {
    @BindView(R.id.bt_sure)
    Button mBtSure;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_bind_ali;
    }

    @Override
    public final void initViews() {
        setTitleText("绑定支付宝");
    }

    /**
     * Only iv_back and bt_sure are routed here; with no default branch, any other id passes
     * through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure:
                startActivity(new Intent(this, PersonalBindAliyunActivity.class));
                break;
        }
    }

}

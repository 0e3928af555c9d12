/*
 * Shows the fu pack the user obtained. initViews reads a FuInfo passed as a Serializable under
 * "FuInfo" and loads its logo into iv_fu with Glide.
 */
package com.dorremex.fule.ui.grabfu;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.FuInfo;

public class FuObtainActivity extends BaseActivity {
    @BindView(R.id.iv_fu)
    ImageView iv_fu;
    private FuInfo fuInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.fu_obtain_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("获得福包");
        Intent intent = getIntent();
        // The cast requires the caller to put a FuInfo under this key.
        fuInfo = (FuInfo) intent.getSerializableExtra("FuInfo");
        Glide.with(this).load(fuInfo.getProp_logo()).into(iv_fu);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

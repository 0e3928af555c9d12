/*
 * Lists FuInfo items in item_personal_fu rows: Glide loads each prop logo, and the text shows the
 * prop count followed by the suffix 个, so a count of 5 becomes "5个".
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.FuInfo;

import java.util.ArrayList;

public class MyFuCardAdapter extends BaseQuickAdapter<FuInfo> {

    public MyFuCardAdapter(ArrayList<FuInfo> data) {
        super(R.layout.item_personal_fu, data);
        

    }

    @Override
    protected void convert(BaseViewHolder helper, FuInfo fuInfo) {

        Glide.with(mContext).load(fuInfo.getProp_logo()).centerCrop().crossFade().into((ImageView) helper.getView(R.id.iv_fu));
        helper.setText(R.id.tv_amount,fuInfo.getProp_num()+"个");
    }
}

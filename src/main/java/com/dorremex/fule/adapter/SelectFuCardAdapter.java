/*
 * Binds FuInfo items to item_select_fu rows: Glide loads each prop logo, and the text shows the
 * select count rather than the prop count, with a leading space, so 2 gives " x 2".
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.FuInfo;

import java.util.ArrayList;

public class SelectFuCardAdapter extends BaseQuickAdapter<FuInfo> {

    public SelectFuCardAdapter(ArrayList<FuInfo> data) {
        super(R.layout.item_select_fu, data);
        

    }

    @Override
    protected void convert(BaseViewHolder helper, FuInfo fuInfo) {
        Glide.with(mContext).load(fuInfo.getProp_logo()).centerCrop().crossFade().into((ImageView) helper.getView(R.id.iv_fu));
        helper.setText(R.id.tv_amount," x "+fuInfo.getSelect_num());
    }
}

/*
 * Binds each FuCardInfo to an item_card_new row by having Glide load its ad logo, center-cropped
 * with a cross-fade, into the iv_new image view.
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.FuCardInfo;

import java.util.ArrayList;

public class FuCardNewAdapter extends BaseQuickAdapter<FuCardInfo> {

    public FuCardNewAdapter(ArrayList<FuCardInfo> data) {
        super(R.layout.item_card_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuCardInfo fuCardInfo) {

        Glide.with(mContext).load(fuCardInfo.getAd_logo()).centerCrop().crossFade().into((ImageView) helper.getView(R.id.iv_new));
    }
}

/*
 * Binds a GiftInfo to an item_gift row: Glide loads the goods image and two prop logos into three
 * ImageViews, and text views receive the goods name and both exchange counts.
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.GiftInfo;

import java.util.ArrayList;

public class GiftAdapter extends BaseQuickAdapter<GiftInfo> {

    public GiftAdapter(ArrayList<GiftInfo> data) {
        super(R.layout.item_gift, data);
        

    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInfo giftInfo) {
        // Only the main image gets the centerCrop().crossFade() chain; the two prop logos load without it.
        Glide.with(mContext).load(giftInfo.getGoods_master_img()).centerCrop().crossFade().into((ImageView)helper.getView(R.id.iv_gift));
        Glide.with(mContext).load(giftInfo.getProp_logo1()).into((ImageView)helper.getView(R.id.iv_gift_icon));
        Glide.with(mContext).load(giftInfo.getProp_logo2()).into((ImageView)helper.getView(R.id.iv_gift_icon1));
        helper.setText(R.id.tv_gift_title,giftInfo.getGoods_name());
        // String concatenation puts "x " before each count, so an exchange count of 3 shows as "x
        // 3". The next line does the same for the second count.
        helper.setText(R.id.tv_fu_amount,"x "+giftInfo.getExchange_num1());
        helper.setText(R.id.tv_fu_amount1,"x "+giftInfo.getExchange_num2());
    }
}

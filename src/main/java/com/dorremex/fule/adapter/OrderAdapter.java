/*
 * Binds an OrderInfo to an item_order row, where the order status sets the action button's label
 * and clickability, decides whether the courier number shows, and decides whether the button
 * container appears. Glide loads the brand logo, goods image and two prop logos. Text views take
 * the names, the tracking number and both exchange counts, with each count prefixed by "x ".
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.OrderInfo;
import com.dorremex.fule.ui.view.CircleImageView;

import java.util.ArrayList;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo> {

    public OrderAdapter(ArrayList<OrderInfo> data) {
        super(R.layout.item_order, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo orderInfo) {

        // Only statuses 1 and 2 register bt_confirm as a child click for the adapter's item-child
        // listener. Status 3 only relabels the button, and for any other status no branch runs, so
        // the text is left as it was.
        if(orderInfo.getStatus()==1){
            //待发货
            helper.setText(R.id.bt_confirm,"提醒发货");
            helper.addOnClickListener(R.id.bt_confirm);
        }else if(orderInfo.getStatus()==2){
            //待收货
            helper.setText(R.id.bt_confirm,"确认收货");
            helper.addOnClickListener(R.id.bt_confirm);
        }else if(orderInfo.getStatus()==3){
            //已完成
            helper.setText(R.id.bt_confirm,"已完成");
        }

        Glide.with(mContext).load(orderInfo.getBrand_logo()).centerCrop().crossFade().dontAnimate().into((CircleImageView)helper.getView(R.id.civ_head));
        Glide.with(mContext).load(orderInfo.getGoods_master_img()).into((ImageView)helper.getView(R.id.iv_gift));
        Glide.with(mContext).load(orderInfo.getProp_logo1()).into((ImageView)helper.getView(R.id.iv_fu_1));
        Glide.with(mContext).load(orderInfo.getProp_logo2()).into((ImageView)helper.getView(R.id.iv_fu_2));
        helper.setText(R.id.tv_name,orderInfo.getBrand_name());
        helper.setText(R.id.tv_gift_name,orderInfo.getGoods_name());

        // setGone(id, true) makes a view visible and false makes it gone. The courier icon and
        // number therefore show for every status except 1, and the icon is made clickable only in
        // that visible case.
        if(orderInfo.getStatus()==1){
            helper.setGone(R.id.iv_courier,false);
            helper.setGone(R.id.tv_courier,false);
        }else{
            helper.setGone(R.id.iv_courier,true);
            helper.setGone(R.id.tv_courier,true);
            helper.addOnClickListener(R.id.iv_courier);
        }

        if(orderInfo.getStatus()==3){
            helper.setGone(R.id.rl_bt,false);
        }else{
            helper.setGone(R.id.rl_bt,true);
        }

        helper.setText(R.id.tv_courier,"快递单号 "+ orderInfo.getPost_num());
        helper.setText(R.id.tv_fu_1,"x "+orderInfo.getExchange_num1());
        helper.setText(R.id.tv_fu_2,"x "+orderInfo.getExchange_num2());

    }
}

/*
 * Shows an icon for each GiftTypeInfo in item_gift_type rows. The entry named "全部" gets a bundled
 * drawable, and every other entry gets a remote image loaded by Glide.
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.GiftTypeInfo;

import java.util.ArrayList;

public class GiftTypeAdapter extends BaseQuickAdapter<GiftTypeInfo> {

    public GiftTypeAdapter(ArrayList<GiftTypeInfo> data) {
        super(R.layout.item_gift_type, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GiftTypeInfo giftType) {
        // Calling equals on the literal means a null name does not throw; a null name takes the
        // Glide branch instead.
        if("全部".equals(giftType.getName())){
            helper.setImageResource(R.id.iv_type,R.drawable.gift_4);
        }else{
            Glide.with(mContext).load(giftType.getImage()).centerCrop().crossFade().into((ImageView)helper.getView(R.id.iv_type));
        }
    }
}

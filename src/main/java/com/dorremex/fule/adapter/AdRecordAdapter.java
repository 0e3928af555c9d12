/*
 * Binds each AdRecordInfo to an item_record row: the nickname goes into a text view, Glide loads
 * the header image into a circular view, and it loads the prop limit logo into a plain ImageView.
 */
package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.AdRecordInfo;
import com.dorremex.fule.ui.view.CircleImageView;

import java.util.ArrayList;

public class AdRecordAdapter extends BaseQuickAdapter<AdRecordInfo> {

    public AdRecordAdapter(ArrayList<AdRecordInfo> data) {
        super(R.layout.item_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AdRecordInfo item) {
        helper.setText(R.id.tv_name,item.getNickname());

        // The cast means civ_head in item_record must be a CircleImageView, or binding fails with
        // a ClassCastException.
        Glide.with(mContext).load(item.getHeader()).centerCrop().crossFade().dontAnimate().into((CircleImageView)helper.getView(R.id.civ_head));
        Glide.with(mContext).load(item.getProp_limit_logo()).into((ImageView)helper.getView(R.id.iv_fu));
    }
}

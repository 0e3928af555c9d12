package com.dorremex.fule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.FuCardInfo;

import java.util.ArrayList;

public class FuCardNewAdapter extends BaseQuickAdapter<FuCardInfo> {

    public FuCardNewAdapter(ArrayList<FuCardInfo> data) {
        super(R.layout.item_card_new, data);
    }

    /**
     * Binds only the ad logo, into an iv_new view that must be an ImageView.
     */
    @Override
    protected void convert(BaseViewHolder helper, FuCardInfo item) {

        FuCardInfo fuCardInfo = (FuCardInfo) item;
        g_2.b(mContext).a(fuCardInfo.getAd_logo()).g().f().a((ImageView) helper.getView(R.id.iv_new));
    }
}

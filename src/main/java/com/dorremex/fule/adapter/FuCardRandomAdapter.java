/*
 * Supplies item_card_random rows for a list of FuCardInfo items, passing that layout to
 * BaseQuickAdapter, which inflates it for each row.
 */
package com.dorremex.fule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.FuCardInfo;

import java.util.ArrayList;

public class FuCardRandomAdapter extends BaseQuickAdapter<FuCardInfo> {

    public FuCardRandomAdapter(ArrayList<FuCardInfo> data) {
        super(R.layout.item_card_random, data);
        

    }

    @Override
    protected void convert(BaseViewHolder helper, FuCardInfo item) {

    }
}

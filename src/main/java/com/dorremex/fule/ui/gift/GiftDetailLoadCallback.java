/*
 * Fills the gift detail screen from the server's gift record. Gson parses the JSON into GiftInfo,
 * which is stored on the activity. The code then shows both logo images, the name, the two
 * exchange amounts and the collect state, and builds a one-page ViewPager from the main image. The
 * stored giftInfo and isCollected are state that other code on the activity reads later.
 */
package com.dorremex.fule.ui.gift;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.adapter.FragmentListAdapter;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class GiftDetailLoadCallback implements ResponseCallback {
    final GiftDetailActivity activity;

    GiftDetailLoadCallback(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        Gson gson = new Gson();
        activity.giftInfo = gson.fromJson(data, GiftInfo.class);
        Glide.with(activity).load(activity.giftInfo.getProp_logo1()).into(activity.mIvGiftIcon);
        Glide.with(activity).load(activity.giftInfo.getProp_logo2()).into(activity.mIvGiftIcon1);
        // isCollected is copied here so that GiftDetailCollectCallback can flip it on the next
        // collect request.
        activity.isCollected = activity.giftInfo.getIs_collect();
        // Only the collected case sets an icon; otherwise the icon is left as it is.
        if (activity.giftInfo.getIs_collect() == 1) {
            activity.mIvCollect.setImageResource(R.drawable.ic_collect_press);
        }
        activity.mTvGiftName.setText(activity.giftInfo.getGoods_name());
        // Amounts get an "x " prefix, e.g. 5 is shown as "x 5".
        activity.mTvFuAmount.setText("x " + activity.giftInfo.getExchange_num1());
        activity.mTvFuAmount1.setText("x " + activity.giftInfo.getExchange_num2());
        ImageFragment fragment = ImageFragment.newInstance(activity.giftInfo.getGoods_master_img());
        // The fragment list is rebuilt on each success and replaces any earlier list before a new
        // adapter is set.
        activity.fragments = new ArrayList<>();
        activity.fragments.add(fragment);
        FragmentListAdapter adapter = new FragmentListAdapter(activity.getSupportFragmentManager(), activity.fragments);
        activity.mViewPager.setAdapter(adapter);
    }

    @Override
    public final void onError(int errorCode, String message) {
        LogUtil.log(message + "statusCode" + errorCode);
    }
}

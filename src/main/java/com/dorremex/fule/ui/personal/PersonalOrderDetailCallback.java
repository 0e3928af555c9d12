/*
 * Fills PersonalOrderDetailActivity from the order-detail response. The progress dialog closes on
 * either outcome. Success parses an OrderDetailInfo, then loads four images with Glide and sets
 * eleven text views; an error is only logged.
 */
package com.dorremex.fule.ui.personal;

import com.bumptech.glide.Glide;
import com.dorremex.fule.model.OrderDetailInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class PersonalOrderDetailCallback implements ResponseCallback {
    final PersonalOrderDetailActivity activity;

    PersonalOrderDetailCallback(PersonalOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        // Dismissing first means the dialog closes even if the parsing below throws.
        activity.uiHelper.dismiss();
        Gson gson = new Gson();
        OrderDetailInfo info = gson.fromJson(data, OrderDetailInfo.class);
        Glide.with(activity)
                .load(info.getBrand_logo())
                .into(activity.mCivHead);
        Glide.with(activity)
                .load(info.getGoods_master_img())
                .into(activity.mIvGift);
        // The two prop logos pair with the two exchange counts set below, each shown as "x " plus
        // the number, e.g. "x 3".
        Glide.with(activity)
                .load(info.getProp_logo1())
                .into(activity.mIvFu1);
        Glide.with(activity)
                .load(info.getProp_logo2())
                .into(activity.mIvFu2);

        activity.mTvName.setText(info.getBrand_name());
        activity.mTvGoodsName.setText(info.getGoods_name());
        activity.mTvFu1.setText("x " + info.getExchange_num1());
        activity.mTvFu2.setText("x " + info.getExchange_num2());
        activity.mTvAddressName.setText(info.getTruename());
        activity.mTvDetailAddress.setText(info.getDetail_address());
        activity.mTvTel.setText(info.getTelphone());
        // Receipt time goes into the end-time view and delivery time into the start-time view.
        activity.mTvEndTime.setText(info.getReceipt_time());
        activity.mTvStartTime.setText(info.getDelivery_time());
        activity.mTvCourierCompany.setText(info.getPost_name());
        activity.mTvCourierNo.setText(info.getPost_num());
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        // On error the screen keeps its unfilled views, and nothing is shown to the user.
        activity.uiHelper.dismiss();
        LogUtil.log(errorMessage + "statusCode" + statusCode);
    }
}

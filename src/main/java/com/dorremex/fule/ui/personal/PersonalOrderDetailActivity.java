/*
 * Shows one order's details for the signed-in user. initViews reads the user id from SpUtils and
 * the "orderId" extra, signs both as JSON, shows the loading UI and sends the request.
 * PersonalOrderDetailCallback receives the response. The bound views cover address, buyer, goods,
 * fu cards, times and courier. Only the back button is handled here.
 */
package com.dorremex.fule.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 订单详情
 */
public class PersonalOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_amount)
    TextView mTvGoodsAmount;
    @BindView(R.id.iv_fu_1)
    ImageView mIvFu1;
    @BindView(R.id.iv_fu_2)
    ImageView mIvFu2;
    @BindView(R.id.tv_fu_1)
    TextView mTvFu1;
    @BindView(R.id.tv_fu_2)
    TextView mTvFu2;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_courier_company)
    TextView mTvCourierCompany;
    @BindView(R.id.tv_courier_no)
    TextView mTvCourierNo;

    private int userId, orderId;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_order_detail_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("订单详情");

        userId = SpUtils.getUserId(this);
        // With no "orderId" extra, 0 is sent as the id.
        orderId = getIntent().getIntExtra("orderId", 0);
        JsonObject params = new JsonObject();
        // uid and id go as JSON numbers, e.g. {"uid":42,"id":7}, before SignUtils.sign turns the
        // string into request parameters.
        params.addProperty("uid", userId);
        params.addProperty("id", orderId);
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        // The loading UI is shown before the request is sent.
        uiHelper.show();
        HttpClient.getInstance().requestEncrypted(PersonalOrderDetailActivity.this,
                "https://m.shop.example/api/user/getOrderInfoById",
                paramsMap, new PersonalOrderDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so it sees whatever layout the base setup set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

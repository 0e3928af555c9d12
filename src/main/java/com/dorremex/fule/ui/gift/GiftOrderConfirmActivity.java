/*
 * Confirms the exchange of one gift. initViews registers with EventBus, fills the brand and gift
 * views from the Serializable extra and requests the user's default address. An address then
 * arrives either through GiftOrderAddressCallback or as an AddressInfo event after the user picks
 * one. The confirm button depends on address: without one only a toast appears; with one a
 * PasswordDialog opens and GiftOrderSubmitListener sends the order. The EventBus registration made
 * in initViews is released in onDestroy.
 */
package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.personal.PersonalSelectAddressActivity;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.ui.view.PasswordDialog;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation for the gift passed as extra "giftInfo": shows the gift and the delivery
 * address (the default one, or one picked in PersonalSelectAddressActivity), then asks for the pay
 * password; GiftOrderSubmitListener sends the exchange.
 */
public class GiftOrderConfirmActivity extends BaseActivity {

    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;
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
    /**
     * The "add an address" hint, visible while no address is known.
     */
    @BindView(R.id.ll_address)
    LinearLayout mllAddress;

    /**
     * The delivery address; null until the default address or a picked one arrives.
     */
    AddressInfo address;
    /**
     * initViews dereferences it right after reading it, so this screen cannot open without the
     * "giftInfo" extra.
     */
    GiftInfo giftInfo;
    /**
     * The stored user id, read once at start and sent as uid.
     */
    int userId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_order_confirm;
    }

    @Override
    public final void initViews() {
        setTitleText("确认订单");
        // Unregistered in onDestroy; the picked address comes back through onMessageEvent.
        EventBus.getDefault().register(this);
        userId = SpUtils.getUserId(this);
        giftInfo = (GiftInfo) getIntent().getSerializableExtra("giftInfo");
        // The brand logo goes into the circular view, centre-cropped so the clip circle is
        // covered.
        Glide.with(this).load(giftInfo.getBrand_logo()).centerCrop().crossFade().dontAnimate().into(mCivHead);
        mTvName.setText(giftInfo.getBrand_name());
        Glide.with(this).load(giftInfo.getGoods_master_img()).into(mIvGift);
        Glide.with(this).load(giftInfo.getProp_logo1()).into(mIvFu1);
        Glide.with(this).load(giftInfo.getProp_logo2()).into(mIvFu2);
        mTvGoodsName.setText(giftInfo.getGoods_name());
        // One gift per order.
        mTvGoodsAmount.setText("x1");
        // The two card costs show as, for example, "x 3" and "x 5"; unlike the "x1" line they have
        // a space after the x.
        mTvFu1.setText("x " + giftInfo.getExchange_num1());
        mTvFu2.setText("x " + giftInfo.getExchange_num2());
        loadAddress();
    }

    /**
     * Sends uid as a JSON number; GiftOrderAddressCallback shows the answer or the hint.
     */
    private void loadAddress() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", userId);
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        // GiftOrderAddressCallback dismisses it on success and on error.
        uiHelper.show();
        HttpClient.getInstance().requestEncrypted(this, "https://m.app.example/api/user/getDefaultAddress", paramsMap, new GiftOrderAddressCallback(this));
    }

    /**
     * The address picked in PersonalSelectAddressActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressInfo info) {
        // Replaces any earlier address, including the default one, so the latest address received
        // is the one the order uses.
        address = info;
        mllAddress.setVisibility(View.GONE);
        mTvAddressName.setText(address.getTruename());
        mTvDetailAddress.setText(address.getDetail_address());
        mTvTel.setText(address.getTelphone());
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                // Started without a result request: the pick comes back only as an event, which
                // reaches this activity because it stays registered while the picker is on top.
                startActivity(new Intent(this, PersonalSelectAddressActivity.class));
                break;
            case R.id.bt_confirm:
                // GiftOrderSubmitListener sends address.getId(), so there must be an address.
                if (address == null) {
                    showToast("请选择收货地址");
                    break;
                }
                PasswordDialog passwordDialog = new PasswordDialog(this);
                passwordDialog.setListener(new GiftOrderSubmitListener(this));
                passwordDialog.show();
                // Raises the keyboard once the dialog is up.
                new Handler().postDelayed(new ShowKeyboardRunnable(this), 200);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initViews; without it EventBus would keep the destroyed activity
        // and keep delivering addresses to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Shows one gift's details and handles the two actions on it. initViews reads the gift id and
 * sends a signed detail request, and GiftDetailLoadCallback handles the answer. A tap on the
 * collect icon or its label sends either the cancel request or the collect request, chosen from
 * isCollected. The exchange button passes the loaded giftInfo on to GiftOrderConfirmActivity. Both
 * actions read the stored login state first and show the login dialog instead when it is missing.
 */
package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * One gift (extra "id"): its pictures, name and the two card kinds it costs; collect / uncollect
 * it, or go on to exchange it. Both need a login.
 */
public class GiftDetailActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.iv_gift_icon)
    ImageView mIvGiftIcon;
    @BindView(R.id.tv_fu_amount)
    TextView mTvFuAmount;
    @BindView(R.id.iv_gift_icon1)
    ImageView mIvGiftIcon1;
    @BindView(R.id.tv_fu_amount1)
    TextView mTvFuAmount1;

    /**
     * Set by GiftDetailLoadCallback; null until the gift has loaded.
     */
    GiftInfo giftInfo;
    /**
     * 1 while the gift is in the user's favourites, else 0.
     */
    int isCollected;
    ArrayList<Fragment> fragments;
    /**
     * The gift id from the intent extra "id". It is 0 when the extra is missing, and it is still
     * sent as-is in both requests.
     */
    private int id;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public final void initViews() {
        setTitleText("礼品详情");
        id = getIntent().getIntExtra("id", 0);
        // The gift is loaded once per initViews; nothing here reloads it after a collect toggle.
        loadGift();
    }

    /**
     * Sends uid (0 when logged out) and id as JSON numbers; the answer says whether this user has
     * collected the gift.
     */
    private void loadGift() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", SpUtils.getUserId(this));
        params.addProperty("id", id);
        // SignUtils.sign turns the JSON text into the form map that requestEncrypted sends; the
        // gift list screen sends its parameters unsigned instead.
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        HttpClient.getInstance().requestEncrypted(this, "https://m.appserver.example/api/goods/getGoodsInfo", paramsMap, new GiftDetailLoadCallback(this));
    }

    /**
     * Collects the gift, or removes it from the favourites when it is collected.
     */
    private void collect() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", SpUtils.getUserId(this));
        params.addProperty("goodsId", id);
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        // GiftDetailCollectCallback dismisses it on success and on error.
        uiHelper.show();
        // The endpoint is chosen from isCollected at tap time: 1 sends the cancel request and any
        // other value, including the 0 before the gift has loaded, sends the collect request.
        String url = isCollected == 1 ? "https://m.appserver.example/api/user/cancelCollectGoods"
                : "https://m.appserver.example/api/user/collectGoods";
        HttpClient.getInstance().requestEncrypted(this, url, paramsMap, new GiftDetailCollectCallback(this));
    }

    /**
     * Only the positive button has a listener, LoginDialogListener, so cancel simply closes the
     * dialog.
     */
    private void showLoginDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.user_login)
                .positiveText(R.string.base_sure)
                .negativeText(R.string.string_cancel)
                .content(R.string.user_hint_login)
                .onPositive(new LoginDialogListener(this))
                .show();
    }

    /**
     * One handler serves four views and tells them apart by id; the collect icon and its label
     * fall into the same case, so both behave the same.
     */
    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.tv_collect, R.id.bt_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
            case R.id.tv_collect:
                if (!SpUtils.isLogin(this)) {
                    showLoginDialog();
                    break;
                }
                collect();
                break;
            case R.id.bt_exchange:
                if (!SpUtils.isLogin(this)) {
                    showLoginDialog();
                    break;
                }
                // Before the gift has loaded there is nothing to exchange.
                if (giftInfo != null) {
                    Intent intent = new Intent(this, GiftOrderConfirmActivity.class);
                    // The gift is passed as a Serializable extra, and GiftOrderConfirmActivity
                    // reads it back with getSerializableExtra under the same "giftInfo" key.
                    intent.putExtra("giftInfo", giftInfo);
                    startActivity(intent);
                }
                break;
        }
    }
}

/*
 * Lets the user turn selected cards into a cash withdrawal. initViews loads the user id, "mobile"
 * and "aliAccount" from SpUtils, sets up a 3-column grid of owned cards and a 4-column grid of
 * selected cards, each with its own click listener, and requests the backpack. On the withdraw
 * button, the selected counts are gathered and checked against a minimum of 10 cards and a bound
 * Alipay account. A password dialog then shows the amount after a 5% cut, and WithdrawCodeListener
 * receives the dialog's input.
 */
package com.dorremex.fule.ui.personal;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.MyFuCardAdapter;
import com.dorremex.fule.adapter.SelectFuCardAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.VerifyCodeDialog;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * 提现
 */
public class PersonalWithdrawActivity extends BaseActivity {
    @BindView(R.id.rv_my_card)
    RecyclerView mRvMyCard;
    @BindView(R.id.rv_select)
    RecyclerView mRvSelect;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.tv_poundage)
    TextView mTvPoundage;
    @BindView(R.id.rl_success_withdraw)
    RelativeLayout mRlSuccessWithdraw;

    int uid;
    private String aliAccount;
    MyFuCardAdapter myCardAdapter;
    SelectFuCardAdapter selectAdapter;
    ArrayList<FuInfo> myCardList, selectList;
    VerifyCodeDialog passwordDialog;
    /**
     * Rebuilt on each withdraw press: propIds and selectNums hold ";"-terminated lists in matching
     * order.
     */
    String propIds, selectNums, mobile;
    /**
     * Set to 0 in initViews; the amount shown in the dialog is 95% of this value.
     */
    float money;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_withdraw_activity;
    }

    @Override
    public final void initViews() {
        uid = SpUtils.getUserId(this);
        mobile = SpUtils.getString(this, "mobile");
        aliAccount = SpUtils.getString(this, "aliAccount");
        setTitleText("提现");
        money = 0;
        myCardList = new ArrayList<>();
        passwordDialog = new VerifyCodeDialog(this);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        myCardAdapter = new MyFuCardAdapter(myCardList);
        mRvMyCard.setLayoutManager(manager);
        mRvMyCard.setAdapter(myCardAdapter);
        // Nested scrolling is off for both grids, so they take no part in a parent's nested scroll
        // handling.
        mRvMyCard.setNestedScrollingEnabled(false);
        myCardAdapter.bindToRecyclerView(mRvMyCard);
        // Only the owned-cards grid has an empty view; the selected grid simply shows nothing when
        // empty.
        myCardAdapter.setEmptyView(R.layout.layout_empty);
        myCardAdapter.setOnItemClickListener(new WithdrawItemSelectListener(this));

        selectList = new ArrayList<>();
        selectAdapter = new SelectFuCardAdapter(selectList);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        mRvSelect.setLayoutManager(manager1);
        mRvSelect.setAdapter(selectAdapter);
        mRvSelect.setNestedScrollingEnabled(false);
        selectAdapter.bindToRecyclerView(mRvSelect);
        selectAdapter.setOnItemClickListener(new WithdrawItemDeselectListener(this));

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", "" + uid);
        Map<String, String> param = SignUtils.sign(jsonObject.toString());
        HttpClient.getInstance().requestEncrypted(this, "https://m.app.example/api/user/getUserBackPack", param, new WithdrawCallback(this));
        // The loading helper is shown after the request is started, and the callback receives this
        // activity.
        uiHelper.show();

    }

    @OnClick({R.id.iv_back, R.id.bt_withcash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_withcash:
                // Reset here so an earlier press leaves no stale ids or counts.
                propIds = "";
                selectNums = "";
                int total = 0;
                for (int i = 0; i < selectList.size(); i++) {
                    // Entries with a count of 0 are skipped. For items (prop 3, count 4) and (prop
                    // 7, count 6), this yields propIds "3;7;", selectNums "4;6;" and total 10,
                    // which passes the minimum.
                    if (selectList.get(i).getSelect_num() > 0) {
                        propIds += selectList.get(i).getProp_id() + ";";
                        selectNums += selectList.get(i).getSelect_num() + ";";
                        total += selectList.get(i).getSelect_num();
                    }
                }
                // The checks stop at the first failure: nothing selected, then fewer than 10
                // cards, then no Alipay account.
                if (total == 0) {
                    showToast("请选择提现的福包");
                    return;
                }
                if (total < 10) {
                    showToast("提现最少需要10张福卡，请继续努力!");
                    return;
                }
                if(TextUtils.isEmpty(aliAccount)){
                    showToast("当前未绑定支付宝，请在个人资料页绑定支付宝再提现!");
                    return;
                }
                // The float is widened to double before scaling; money 20 gives 19.0, which rounds
                // half-up to two places as 19.00.
                BigDecimal payout = new BigDecimal(money * 0.95);
                float finalMoney = payout.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                passwordDialog.setPrice(finalMoney);
                passwordDialog.show();
                // The listener is set again on each press, replacing the previous one.
                passwordDialog.setListener(new WithdrawCodeListener(this));
                break;
        }
    }
}

/*
 * Shows the signed-in user's fu cards in a three-column grid and lets them withdraw money or bind
 * an Alipay account. initViews reads the user id and saved Alipay account from SpUtils, wires the
 * adapter and listeners, and calls loadCards. loadCards posts a signed request whose response goes
 * to PersonalFuLoadCallback. The withdraw button opens PersonalWithdrawActivity only when an
 * account is saved, and otherwise reveals the binding panel. onActivityResult reloads the cards
 * after a successful withdrawal and re-reads the account after a successful bind, so both flows
 * depend on the request codes matching.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.MyFuCardAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的福卡
 */
public class PersonalFuActivity extends BaseActivity {

    @BindView(R.id.rv_my_card)
    RecyclerView mRvMyCard;
    @BindView(R.id.sw_my_card)
    SwipeRefreshLayout mSwMyCard;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;

    /**
     * List given to cardAdapter at construction; it and the adapter are package-private, so other
     * classes in this package can reach them.
     */
    ArrayList<FuInfo> cardList;
    MyFuCardAdapter cardAdapter;

    private int userId;
    /**
     * Cached Alipay account; null or empty means none is bound, and that decides what the withdraw
     * button does.
     */
    private String aliAccount;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_fu_activity;
    }

    @Override
    public final void initViews() {
        userId = SpUtils.getUserId(PersonalFuActivity.this);
        setTitleText(getString(R.string.user_my_card));
        // Read here and again only after a successful bind in onActivityResult, so a change made
        // elsewhere is not seen until then.
        aliAccount = SpUtils.getString(this, "aliAccount");

        cardList = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        cardAdapter = new MyFuCardAdapter(cardList);
        mRvMyCard.setLayoutManager(layoutManager);
        mRvMyCard.setAdapter(cardAdapter);
        mRvMyCard.setNestedScrollingEnabled(false);
        // Binding first gives setEmptyView(int) a RecyclerView to inflate the empty layout
        // against.
        cardAdapter.bindToRecyclerView(mRvMyCard);
        cardAdapter.setEmptyView(R.layout.layout_empty);
        cardAdapter.setOnItemClickListener(new PersonalFuItemClickListener(this));
        mSwMyCard.setOnRefreshListener(new PersonalFuRefreshListener(this));

        loadCards();
        uiHelper.show();
    }

    final void loadCards() {
        JsonObject params = new JsonObject();
        // uid goes as a string, e.g. 42 becomes "42", unlike the order screens, which send it as a
        // number.
        params.addProperty("uid", userId+"");
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        HttpClient.getInstance().requestEncrypted(PersonalFuActivity.this,
                "https://m.shop.example/api/user/getUserBackPack",
                paramsMap, new PersonalFuLoadCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.bt_withcash, R.id.bt_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_withcash:
                // With no saved account, reveal the bind panel instead of opening the withdraw
                // screen.
                if (TextUtils.isEmpty(aliAccount)) {
                    mRlAlipay.setVisibility(View.VISIBLE);
                } else {
                    Intent wcIntent = new Intent(this, PersonalWithdrawActivity.class);
                    // Request code 50 is matched in onActivityResult, which reloads the cards when
                    // the withdrawal returns RESULT_OK.
                    startActivityForResult(wcIntent, 50);
                }
                break;
            case R.id.bt_bind:
                Intent bindIntent = new Intent(this, PersonalBindAliyunActivity.class);
                // Request code 51 makes onActivityResult re-read the saved account and hide the
                // bind panel on RESULT_OK.
                startActivityForResult(bindIntent, 51);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 50:
                if (resultCode == RESULT_OK) {
                    loadCards();
                }
                break;
            case 51:
                if (resultCode == RESULT_OK) {
                    // The returned Intent is not read; the new account comes from SpUtils instead.
                    aliAccount = SpUtils.getString(this, "aliAccount");
                    mRlAlipay.setVisibility(View.GONE);
                }
                break;
        }
    }
}

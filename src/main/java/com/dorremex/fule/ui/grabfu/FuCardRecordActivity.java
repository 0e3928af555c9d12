/*
 * Shows a paged list of records for one ad, chosen by the "adId" extra. initViews sets up the
 * adapter, a swipe refresh listener and a load-more listener, then requests page 1. Each listener
 * changes the shared page field and calls loadData. RecordDataCallback then reads page to decide
 * whether to replace the rows or append to them.
 */
package com.dorremex.fule.ui.grabfu;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.AdRecordAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 福卡记录
 */
public class FuCardRecordActivity extends BaseActivity {


    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.srl_record)
    SwipeRefreshLayout mSrlRecord;

    /**
     * Ad id from the launching intent; it is 0 when the extra is absent.
     */
    private int adId;
    /**
     * Page number for the next request. The refresh and load-more listeners change it, and
     * RecordDataCallback reads it.
     */
    int page;
    AdRecordAdapter recordAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fu_card_record_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("福卡记录");
        Intent intent = getIntent();
        adId = intent.getIntExtra("adId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recordAdapter = new AdRecordAdapter(new ArrayList<>());
        mRvRecord.setLayoutManager(linearLayoutManager);
        recordAdapter.bindToRecyclerView(mRvRecord);
        // The empty layout shows while the adapter holds no rows, for example when the first page
        // returns none.
        recordAdapter.setEmptyView(R.layout.layout_empty);
        mSrlRecord.setOnRefreshListener(new RecordRefreshListener(this));
        recordAdapter.setOnLoadMoreListener(new RecordLoadMoreListener(this), mRvRecord);
        // Without this the first request would ask for page 0, since the int field starts at 0.
        page = 1;
        loadData();
    }

    /**
     * Builds the body {"id", "pageNo", "pageSize": 10}, signs it into the form parameters and
     * sends it encrypted. The size 10 must match the end-of-data check in RecordDataCallback.
     */
    final void loadData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", adId);
        jsonObject.addProperty("pageNo", page);
        jsonObject.addProperty("pageSize", 10);
        Map<String, String> params = SignUtils.sign(jsonObject.toString());
        HttpClient.getInstance().requestEncrypted(this, "https://m.service.example/advert/advertiser/getPacketGetInfo", params, new RecordDataCallback(this));

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

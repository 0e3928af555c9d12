/*
 * Shows all fu cards in a two-column grid, ten at a time. Swipe refresh resets page to 1 and
 * load-more increments it, and both then call loadData. MoreDataCallback replaces or appends rows
 * depending on page. Tapping a card opens FuSoundActivity for it.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.FuCardHotAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FuMoreActivity extends BaseActivity {


    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.swp_fu)
    SwipeRefreshLayout mSwpFu;
    FuCardHotAdapter adapter;
    /**
     * Next page to request, starting at 1; the listeners and MoreDataCallback share it.
     */
    int page;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fu_more;
    }

    @Override
    public final void initViews() {
        setTitleText("全部福卡");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        adapter = new FuCardHotAdapter(new ArrayList<>());
        mRvMore.setLayoutManager(gridLayoutManager);
        adapter.bindToRecyclerView(mRvMore);
        adapter.setEmptyView(R.layout.layout_empty);
        mSwpFu.setOnRefreshListener(new MoreRefreshListener(this));
        adapter.setOnItemClickListener(new MoreItemClickListener(this));
        adapter.setOnLoadMoreListener(new MoreLoadMoreListener(this),mRvMore);
        page =1;
        loadData();
    }

    final void loadData(){
        Map<String ,String > params = new HashMap<>();
        // Sent as plain form parameters, unlike the signed and encrypted bodies used by the other
        // screens here.
        params.put("pageNo",""+page);
        // Ten must match the size check in MoreDataCallback, which treats a shorter page as the
        // last one.
        params.put("pageSize","10");
        HttpClient.getInstance().request(this, "https://m.service.example/api/index/getNewPacket", params, new MoreDataCallback(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Lists gifts in a paged two-column grid. initViews reads the optional category and sets up the
 * adapter with an empty-state layout. It hands pull-to-refresh, item taps and load-more to
 * listener classes, each given this activity, and then requests the first page. pageNo and typeId
 * are the shared state that every loadGifts call reads, and GiftMoreDataCallback handles each
 * answer. refresh only resets pageNo and sends nothing, so something must call loadGifts
 * afterwards.
 */
package com.dorremex.fule.ui.gift;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.GiftAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-column grid of gifts, all of them or one category's (extras typeId and type = 1), loaded ten
 * per page; tapping a gift opens GiftDetailActivity.
 */
public class GiftMoreActivity extends BaseActivity {

    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.swp_gift)
    SwipeRefreshLayout mSwpGift;
    GiftAdapter adapter;
    /**
     * Current pageNo. A value of 1 replaces the grid and higher values append to it.
     */
    int pageNo;
    /**
     * Category id sent with every page; 0 means all gifts.
     */
    int typeId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_more;
    }

    @Override
    public final void initViews() {
        setTitleText("礼品列表");
        // type 1 means the list is opened for one category.
        if (getIntent().getIntExtra("type", 0) == 1) {
            typeId = getIntent().getIntExtra("typeId", 0);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        adapter = new GiftAdapter(new ArrayList<>());
        mRvGift.setLayoutManager(gridLayoutManager);
        // The adapter is bound to the RecyclerView before setEmptyView and setOnLoadMoreListener,
        // which work on the bound view.
        adapter.bindToRecyclerView(mRvGift);
        adapter.setEmptyView(R.layout.layout_empty);
        mSwpGift.setOnRefreshListener(new GiftMoreRefreshListener(this));
        adapter.setOnItemClickListener(new GiftMoreItemClickListener(this));
        adapter.setOnLoadMoreListener(new GiftMoreLoadMoreListener(this), mRvGift);
        // Starts at page 1 so that the first answer fills the grid instead of appending to it.
        pageNo = 1;
        loadGifts();
    }

    /**
     * Goes back to page 1, so the next load replaces the grid.
     */
    final void refresh() {
        pageNo = 1;
    }

    /**
     * Sends pageNo, pageSize and typeId as plain string parameters. The pageSize of 10 must match
     * the size check in GiftMoreDataCallback.
     */
    final void loadGifts() {
        Map<String, String> params = new HashMap<>();
        // Every value goes as a string: page 2 of all gifts is sent as pageNo=2, pageSize=10,
        // typeId=0.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("typeId", "" + typeId);
        HttpClient.getInstance().request(this, "https://m.appserver.example/api/goods/getGoodsList", params, new GiftMoreDataCallback(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

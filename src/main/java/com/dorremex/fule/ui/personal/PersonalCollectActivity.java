/*
 * Lists the user's collected gifts in a two-column grid, one page at a time. initViews sets up
 * GiftAdapter with an empty-state view, pull-to-refresh that restarts at page 1, load-more that
 * advances the page, and item clicks handled by CollectItemClickListener, then loads page 1.
 * loadData signs uid, pageNo and a page size of 10 and posts them encrypted, with
 * CollectDataCallback receiving the reply.
 */
package com.dorremex.fule.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.R;
import com.dorremex.fule.adapter.GiftAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

public class PersonalCollectActivity extends BaseActivity {
	@BindView(R.id.rv_gift_more)
	RecyclerView mRvGiftMore;
	@BindView(R.id.swp_gift)
	SwipeRefreshLayout mSwpGift;
	GiftAdapter giftAdapter;
	private int userId;
	/**
	 * 1-based page sent by loadData. Refresh sets it to 1 and each load-more adds one, so the
	 * third request after a refresh asks for page 3.
	 */
	int pageNo;

	@Override
	public final int getLayoutId()
	{
		return R.layout.personal_collect_activity;
	}

	@Override
	public final void initViews()
	{
		setTitleText("礼品收藏");
		userId = SpUtils.getUserId(this);
		final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		giftAdapter = new GiftAdapter(new ArrayList<GiftInfo>());
		mRvGiftMore.setLayoutManager(layoutManager);
		giftAdapter.bindToRecyclerView(mRvGiftMore);
		giftAdapter.setEmptyView(R.layout.layout_empty);
		mSwpGift.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh()
			{
				pageNo = 1;
				loadData();
				// The spinner is cleared as soon as loadData returns, not when the response
				// arrives.
				mSwpGift.setRefreshing(false);
			}
		});
		giftAdapter.setOnItemClickListener(new CollectItemClickListener(this));
		giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested()
			{
				pageNo++;
				loadData();
			}
		}, mRvGiftMore);
		pageNo = 1;
		loadData();
	}


	static void resetPageNo(PersonalCollectActivity activity)
	{
		// Only resets the counter; nothing is loaded until loadData runs.
		activity.pageNo = 1;
	}

	final void loadData()
	{
		JsonObject object = new JsonObject();
		object.addProperty("pageNo", pageNo);
		// pageSize goes out as the string "10", while pageNo and uid are added as numbers.
		object.addProperty("pageSize", "10");
		object.addProperty("uid", userId);
		Map<String, String> signMap = SignUtils.sign(object.toString());
		HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/user/myCollect", signMap, new CollectDataCallback(this));
	}


	@OnClick(R.id.iv_back)
	public void onViewClicked()
	{
		finish();
	}
}

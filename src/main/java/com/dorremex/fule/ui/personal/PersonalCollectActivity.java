package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.Constant;
import com.dorremex.fule.R;
import com.dorremex.fule.adapter.GiftAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.CollectEntity;
import com.dorremex.fule.model.GiftEntity;
import com.dorremex.fule.network.HttpCallback;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.network.HttpResponse;
import com.dorremex.fule.ui.main.MainGiftDetailActivity;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-column grid of the user's collected gifts, loaded 10 per page with pull-to-refresh and
 * load-more.
 */
public class PersonalCollectActivity extends BaseActivity {
	@BindView(R.id.rv_gift_more)
	RecyclerView mRvGiftMore;
	@BindView(R.id.swp_gift)
	SwipeRefreshLayout mSwpGift;
	GiftAdapter giftAdapter;
	private int userId;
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
		giftAdapter = new GiftAdapter(new ArrayList<GiftEntity>());
		mRvGiftMore.setLayoutManager(layoutManager);
		giftAdapter.bindToRecyclerView(mRvGiftMore);
		giftAdapter.setEmptyView(R.layout.layout_empty);
		mSwpGift.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh()
			{
				pageNo = 1;
				loadData();
				// The spinner is hidden right away, not when the response arrives.
				mSwpGift.setRefreshing(false);
			}
		});
		giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position)
			{
				GiftEntity entity = (GiftEntity) adapter.getItem(position);
				Intent intent = new Intent(PersonalCollectActivity.this, MainGiftDetailActivity.class);
				intent.putExtra(Constant.INTENT_KEY_GIFT_ID, entity.getFid());
				intent.putExtra(Constant.INTENT_KEY_GIFT_NAME, entity.getProducts_name());
				intent.putExtra(Constant.INTENT_KEY_GIFT_CONTENT, entity.getDescription());
				intent.putExtra(Constant.INTENT_KEY_GIFT_POINTS, entity.getPrice());
				// This cast needs getImages() to return an ArrayList of Parcelable items,
				// otherwise it throws ClassCastException.
				intent.putParcelableArrayListExtra(Constant.INTENT_KEY_GIFT_IMAGES, (ArrayList<? extends
						Parcelable>) entity.getImages());
				startActivity(intent);
			}
		});
		giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested()
			{
				// pageNo is advanced before the request. The callback reads it to decide whether
				// to replace or append.
				pageNo++;
				loadData();
			}
		}, mRvGiftMore);
		pageNo = 1;
		loadData();
	}


	/**
	 * Requests page pageNo. Page 1 replaces the list and later pages append to it.
	 */
	final void loadData()
	{
		JsonObject object = new JsonObject();
		object.addProperty("pageNo", pageNo);
		object.addProperty("pageSize", "10");
		object.addProperty("uid", userId);
		Map<String, String> signMap = SignUtils.sign(object.toString());
		HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/user/myCollect", signMap, new HttpCallback() {
			@Override
			public void onSuccess(final HttpResponse httpResponse)
			{
				CollectEntity collectEntity;
				try {
					JSONObject response = new JSONObject(httpResponse.getData());
					JSONObject giftObj = response.getJSONObject("gift");
					Gson gson = new Gson();
					collectEntity = gson.fromJson(giftObj.toString(), CollectEntity.class);
				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed body is logged and ignored, and the adapter is left as it was.
					return;
				}
				List<GiftEntity> giftEntities = collectEntity.getData();
				if (pageNo == 1) {
					giftAdapter.setNewData(giftEntities);
				} else {
					giftAdapter.addData(giftEntities);
				}
				// Load-more stops when the count field equals the number of items in this
				// response, for example count 7 with 7 items returned.
				if (collectEntity.getCount() == giftEntities.size()) {
					giftAdapter.loadMoreEnd();
				}
			}

			@Override
			public void onError(final String msg)
			{
				// Only a failing first page swaps in the error empty view. Later pages keep what
				// is already shown.
				if (pageNo == 1) {
					giftAdapter.setEmptyView(R.layout.layout_empty_data_error);
				}
				giftAdapter.loadMoreFail();
				showToast(msg + "");
			}
		});
	}


	@OnClick(R.id.iv_back)
	public void onViewClicked()
	{
		finish();
	}
}

/*
 * Builds the gift tab: a banner, a horizontal list of gift categories and two two-column gift
 * grids, each with its own adapter and click listener. onCreateView binds the views, reads the
 * user id and wires all adapters before any request is sent. loadEasyGetGoods holds the two goods
 * requests and is kept apart from the banner and category requests. onDestroyView unbinds, which
 * nulls the views, so a callback arriving later finds them null; stopRefreshing checks for that.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.GiftAdapter;
import com.dorremex.fule.adapter.GiftTypeAdapter;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.gift.GiftMoreActivity;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftFragment extends Fragment {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.rv_gift1)
    RecyclerView mRvGift1;
    @BindView(R.id.rl_easy_get)
    RelativeLayout mRlEasyGet;
    @BindView(R.id.rl_my_gift)
    RelativeLayout mRlMyGift;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout mSwipeHome;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    GiftTypeAdapter typeAdapter;
    GiftAdapter giftAdapter;
    GiftAdapter giftAdapter1;
    /**
     * Read from SpUtils each time the view is created; a value of 0 skips the signed canGet
     * request.
     */
    private int uid;

    // Ends the pull-to-refresh indicator if the view is still bound.
    static void stopRefreshing(GiftFragment fragment) {
        if (fragment.mSwipeHome != null) {
            fragment.mSwipeHome.setRefreshing(false);
        }
    }

    public static GiftFragment newInstance() {
        return new GiftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        // Must run before any m-field is used, because the binding is what assigns them.
        unbinder = ButterKnife.bind(this, view);
        uid = SpUtils.getUserId(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Each adapter starts with an empty list, so its list shows nothing until data is
        // supplied.
        typeAdapter = new GiftTypeAdapter(new ArrayList<>());
        mRvType.setLayoutManager(linearLayoutManager);
        mRvType.setAdapter(typeAdapter);
        // Keeps this list out of nested scrolling with its parent; both grids below do the same.
        mRvType.setNestedScrollingEnabled(false);
        typeAdapter.setOnItemClickListener(new GiftTypeItemClickListener(this));

        // Two columns per row; each grid has its own adapter and click listener, so taps on the
        // two grids are handled separately.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        giftAdapter = new GiftAdapter(new ArrayList<>());
        mRvGift.setLayoutManager(gridLayoutManager);
        mRvGift.setAdapter(giftAdapter);
        mRvGift.setNestedScrollingEnabled(false);
        giftAdapter.setOnItemClickListener(new GiftItemClickListener(this));

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        giftAdapter1 = new GiftAdapter(new ArrayList<>());
        mRvGift1.setLayoutManager(gridLayoutManager1);
        mRvGift1.setAdapter(giftAdapter1);
        mRvGift1.setNestedScrollingEnabled(false);
        giftAdapter1.setOnItemClickListener(new GiftItemClickListener2(this));

        // Banner request with type set to 1, the same value HomeFragment sends to this endpoint.
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "1");
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/index/getIndexBanner", map1, new GiftBannerCallback(this));

        // Categories are requested as page 1 with page size 10; the map is sized for its two
        // entries.
        Map<String, String> map = new HashMap<>(2);
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/goods/getGoodsCategory", map, new GiftTypeCallback(this));
        loadEasyGetGoods();

        // Pull-to-refresh goes to GiftRefreshListener; stopRefreshing is the static hook for
        // ending the spinner.
        mSwipeHome.setOnRefreshListener(new GiftRefreshListener(this));
        return view;

    }

    /**
     * Requests the easy-get goods as page 1 of size 6. Then, only for a non-zero uid, it signs a
     * JSON body holding the uid with SignUtils and sends the resulting parameter map through
     * requestEncrypted. For example, uid 42 gives the body {"uid":42} before signing.
     */
    final void loadEasyGetGoods() {
        Map<String, String> map2 = new HashMap<>();
        map2.put("pageNo", "1");
        map2.put("pageSize", "6");
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/goods/easyGet", map2, new GiftListCallback(this));

        if (uid != 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uid", uid);
            Map<String, String> mapRequest = SignUtils.sign(jsonObject.toString());
            HttpClient.getInstance().requestEncrypted(getActivity(), "https://m.appserver.example/api/goods/canGet", mapRequest, new MyGiftCallback(this));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and removes the click listeners; a second call throws, so this
        // must run only once per onCreateView.
        unbinder.unbind();
    }

    /**
     * All four "more" views open GiftMoreActivity; the default branch covers any other id.
     */
    @OnClick({R.id.iv_gift_more, R.id.tv_gift_more, R.id.iv_gift_more1, R.id.tv_gift_more1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gift_more:
            case R.id.tv_gift_more:
            case R.id.iv_gift_more1:
            case R.id.tv_gift_more1:
                startActivity(new Intent(getActivity(), GiftMoreActivity.class));
                break;
            default:
                break;
        }

    }
}

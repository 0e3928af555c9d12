/*
 * Builds the home tab: a banner plus three card lists, each with its own click listener. New cards
 * sit in a horizontal row, hot cards in a two-column grid, and random cards in a four-column grid.
 * onCreateView binds the views, creates the backing lists and adapters, then starts the card
 * requests through loadPackets and the banner request. The refresh listener and the callbacks are
 * given this fragment, so they depend on onCreateView having run; after onDestroyView the bound
 * views are null.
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
import com.dorremex.fule.adapter.FuCardHotAdapter;
import com.dorremex.fule.adapter.FuCardNewAdapter;
import com.dorremex.fule.adapter.FuCardRandomAdapter;
import com.dorremex.fule.model.FuCardInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.grabfu.FuMoreActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends Fragment {

    @BindView(R.id.fake_statusbar_view)
    View mFakeStatusbarView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rl_new_fu)
    RelativeLayout mRlNewFu;
    @BindView(R.id.rv_new)
    RecyclerView mRvNew;
    @BindView(R.id.rl_hot_fu)
    RelativeLayout mRlHotFu;
    @BindView(R.id.rv_hot)
    RecyclerView mRvHot;
    @BindView(R.id.rl_random)
    RelativeLayout mRlRandom;
    @BindView(R.id.rv_random)
    RecyclerView mRvRandom;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout mSwipeHome;
    Unbinder unbinder;
    /**
     * Backing lists handed to the adapters; they are created anew in each onCreateView, so a
     * recreated view starts with empty lists.
     */
    ArrayList<FuCardInfo> newCards;
    ArrayList<FuCardInfo> hotCards;
    ArrayList<FuCardInfo> randomCards;
    FuCardNewAdapter newAdapter;
    FuCardHotAdapter hotAdapter;
    FuCardRandomAdapter randomAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Assigns the @BindView fields, which everything below uses.
        unbinder = ButterKnife.bind(this, view);

        newCards = new ArrayList<>();
        hotCards = new ArrayList<>();
        randomCards = new ArrayList<>();

        // New cards scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newAdapter = new FuCardNewAdapter(newCards);
        mRvNew.setLayoutManager(linearLayoutManager);
        mRvNew.setAdapter(newAdapter);
        mRvNew.setNestedScrollingEnabled(false);
        newAdapter.setOnItemClickListener(new HomeFuCardClickListener(this));


        // Hot cards in two columns: a full page of 10 would fill five rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);
        hotAdapter = new FuCardHotAdapter(hotCards);
        mRvHot.setLayoutManager(gridLayoutManager);
        mRvHot.setAdapter(hotAdapter);
        mRvHot.setNestedScrollingEnabled(false);
        hotAdapter.setOnItemClickListener(new HomeFuCardClickListener2(this));


        // Random cards in four columns: for example, 10 cards fill two full rows plus two cards in
        // a third row.
        GridLayoutManager gridLayoutManager1=new GridLayoutManager(getActivity(),4);
        randomAdapter = new FuCardRandomAdapter(randomCards);
        mRvRandom.setLayoutManager(gridLayoutManager1);
        mRvRandom.setAdapter(randomAdapter);
        mRvRandom.setNestedScrollingEnabled(false);
        randomAdapter.setOnItemClickListener(new HomeFuCardClickListener3(this));


        // Card requests are queued before the banner request, and both are sent only after all
        // three adapters exist.
        loadPackets();
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/index/getIndexBanner", map, new HomeBannerCallback(this));

        // Pull-to-refresh is handled by HomeRefreshListener, which is given this fragment.
        mSwipeHome.setOnRefreshListener(new HomeRefreshListener(this));
        return view;
    }

    /**
     * Sends three card requests. The new and hot requests share one map with page 1 and page size
     * 10, and the random list is requested with null parameters.
     */
    final void loadPackets() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("pageNo", "1");
        map1.put("pageSize", "10");
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/index/getNewPacket", map1, new HomeNewFuCallback(this));

        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/index/getPacketByHot", map1, new HotFuCallback(this));

        // The random list sends no paging parameters, and HttpClient is handed null instead of a
        // map.
        HttpClient.getInstance().request(getActivity(), "https://m.appserver.example/api/index/getPacketList", null, new HomeDataCallback(this));

    }

    /**
     * Both "more" views open FuMoreActivity; there is no default branch, so any other id does
     * nothing.
     */
    @OnClick({ R.id.iv_fu_more, R.id.tv_fu_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fu_more:
            case R.id.tv_fu_more:
                startActivity(new Intent(getActivity(), FuMoreActivity.class));
                break;

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; the lists and adapters stay in their fields until
        // the next onCreateView replaces them.
        unbinder.unbind();
    }


}

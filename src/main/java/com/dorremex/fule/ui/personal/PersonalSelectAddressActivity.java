/*
 * Lists the user's addresses so one can be picked, using the same ArrayList as the adapter's data.
 * initViews registers on EventBus, sets up a vertical list with an empty-state layout and an item
 * click listener, then loads the list. Loading sends the user id as signed JSON through an
 * encrypted request handled by SelectAddressCallback. An AddressRefreshEvent reloads the list on
 * the main thread, and the right-hand title text opens PersonalAddressActivity.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.AddressAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.result.AddressRefreshEvent;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalSelectAddressActivity extends BaseActivity {
    @BindView(R.id.rv_address_list)
    RecyclerView mRvAddressList;

    private int uid;
    ArrayList<AddressInfo> addressList;
    AddressAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_select_address_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("选取收货地址");
        setRightText("管理");
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep holding this activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        uid= SpUtils.getUserId(this);
        addressList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter wraps addressList itself, so what it shows is that list's contents once it
        // is notified.
        adapter = new AddressAdapter(addressList);
        adapter.hideAddressIcon();
        mRvAddressList.setLayoutManager(manager);
        mRvAddressList.setAdapter(adapter);
        // The adapter must be bound to the RecyclerView before setEmptyView can inflate a layout
        // by its id.
        adapter.bindToRecyclerView(mRvAddressList);

        adapter.setEmptyView(R.layout.layout_empty);

        adapter.setOnItemClickListener(new SelectAddressItemClickListener(this));
        loadAddressList();
    }

    private void loadAddressList() {
        JsonObject jsonObject = new JsonObject();
        // The uid is sent as a string.
        jsonObject.addProperty("uid",""+uid);
        Map<String, String> param = SignUtils.sign(jsonObject.toString());
        HttpClient.getInstance().requestEncrypted(this, "https://m.app.example/api/user/getUserAddress", param, new SelectAddressCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, PersonalAddressActivity.class));
                break;
        }
    }

    /**
     * Each refresh event starts a fresh request, so repeated events mean repeated requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressRefreshEvent event) {
        loadAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

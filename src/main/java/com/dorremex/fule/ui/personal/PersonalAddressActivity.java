/*
 * Shows the stored user's saved addresses in a pull-to-refresh list and reloads them on demand.
 * initViews registers with EventBus, reads userId, and wires the adapter and the item-click,
 * long-click and refresh listeners. It then calls loadAddresses, which signs a JSON body holding
 * the uid and sends it through HttpClient with AddressListCallback. An AddressRefreshEvent reloads
 * the list on the main thread, and the add button opens PersonalAddressAddActivity.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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

public class PersonalAddressActivity extends BaseActivity {

    @BindView(R.id.rv_address_list)
    RecyclerView mRvAddressList;
    @BindView(R.id.swl_address)
    SwipeRefreshLayout mSwlAddress;
    /**
     * Read once in initViews from SpUtils; every later loadAddresses call sends that same value.
     */
    int userId;

    AddressAdapter addressAdapter;
    ArrayList<AddressInfo> addressList;

    // Asks for confirmation before deleting the address with the given id
    static void showDeleteDialog(PersonalAddressActivity activity, int addressId) {
        // The positive button runs AddressDeleteDialogListener with this activity and addressId;
        // no handler is attached to the negative button.
        new MaterialDialog.Builder(activity).title("\u5220\u9664\u5730\u5740").positiveText(R.string.base_sure).negativeText(R.string.string_cancel)
                .content("\u662f\u5426\u5220\u9664\u8be5\u5730\u5740?").onPositive(new AddressDeleteDialogListener(activity, addressId)).show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.personal_address_activity;
    }

    @Override
    public final void initViews() {
        setTitleText(getString(R.string.user_my_address));
        // Paired with the unregister(this) call in onDestroy. Both calls must stay matched for
        // onMessageEvent to be wired only while the activity exists.
        EventBus.getDefault().register(this);
        userId = SpUtils.getUserId(this);
        addressList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        addressAdapter = new AddressAdapter(addressList);
        mRvAddressList.setLayoutManager(linearLayoutManager);
        mRvAddressList.setAdapter(addressAdapter);
        addressAdapter.bindToRecyclerView(mRvAddressList);
        addressAdapter.setEmptyView(R.layout.layout_empty);

        addressAdapter.setOnItemClickListener(new AddressItemClickListener(this));
        addressAdapter.setOnItemLongClickListener(new PersonalAddressLongClickListener(this));
        // Pulling down the SwipeRefreshLayout runs AddressRefreshListener, which is given this
        // activity.
        mSwlAddress.setOnRefreshListener(new AddressRefreshListener(this));

        // The first request goes out only after every listener above is in place.
        loadAddresses();
    }

    final void loadAddresses() {
        JsonObject jsonObject = new JsonObject();
        // The uid is sent as text, e.g. userId 42 becomes "42". The whole JSON string is what
        // SignUtils.sign signs.
        jsonObject.addProperty("uid", "" + userId);
        Map<String, String> map = SignUtils.sign(jsonObject.toString());
        // AddressListCallback, given this activity, handles the reply.
        HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/user/getUserAddress", map, new AddressListCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.bt_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_add_address:
                // No extras are put on the Intent, so PersonalAddressAddActivity reads isUpdate as
                // false and opens as a new-address form.
                startActivity(new Intent(this, PersonalAddressAddActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Any AddressRefreshEvent posted while the activity is registered triggers a full reload,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressRefreshEvent event) {
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

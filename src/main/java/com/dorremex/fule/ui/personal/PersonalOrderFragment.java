/*
 * Lists one status's orders for the signed-in user, one page at a time. newInstance stores the
 * status in the arguments and onCreate reads it back. onCreateView builds the list, wires the
 * refresh, item, child-item and load-more listeners to this fragment, sets pageNo to 1 and calls
 * loadOrders. loadOrders sends uid, pageNo, status and a page size of 10 as a signed request
 * answered by PersonalOrderListCallback. The listeners and callbacks can reach pageNo, orders and
 * orderAdapter through package-private access, and resetPageNo returns paging to the first page.
 */
package com.dorremex.fule.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.OrderAdapter;
import com.dorremex.fule.model.OrderInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 订单
 */
public class PersonalOrderFragment extends Fragment {

    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.swp_order)
    SwipeRefreshLayout mSwpOrder;

    /**
     * Defaults to 0 when no arguments were given.
     */
    private int status = 0;

    ArrayList<OrderInfo> orders;
    OrderAdapter orderAdapter;
    /**
     * pageNo is 1-based; loadOrders sends whatever value it holds, so callers set it before
     * calling.
     */
    int pageNo, userId;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Puts paging back at page 1 for a load from the start.
     */
    void resetPageNo() {
        pageNo = 1;
    }

    // Asks the user to confirm receipt of the goods
    void showTakeGoodsDialog(int orderId) {
        // The order id is handed to the callback so it can act on that order.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).title(R.string.user_take_goods).positiveText(R.string.base_sure).negativeText(R.string.string_cancel)
                .content(R.string.user_hint_take_goods).onPositive(new PersonalOrderReceiveDialogCallback(this, orderId)).build().show();
    }

    /**
     * The status travels in the arguments bundle, so it survives the system recreating the
     * fragment.
     */
    public static PersonalOrderFragment newInstance(int status) {
        PersonalOrderFragment orderFragment = new PersonalOrderFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "status" key also yields 0.
            status = getArguments().getInt("status", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_order, container, false);
        // Binding must come before mRvMore and mSwpOrder are used below, since they are null until
        // now.
        unbinder = ButterKnife.bind(this, view);
        // The user id is read once per view creation.
        userId = SpUtils.getUserId(getActivity());
        orders = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        orderAdapter = new OrderAdapter(orders);
        mRvMore.setLayoutManager(layoutManager);
        mRvMore.setAdapter(orderAdapter);
        mRvMore.setNestedScrollingEnabled(false);
        // Binding comes before setEmptyView(int) so the adapter has a RecyclerView for the empty
        // layout.
        orderAdapter.bindToRecyclerView(mRvMore);
        orderAdapter.setEmptyView(R.layout.layout_empty);
        mSwpOrder.setOnRefreshListener(new PersonalOrderRefreshListener(this));
        orderAdapter.setOnItemClickListener(new PersonalOrderItemClickListener(this));
        orderAdapter.setOnItemChildClickListener(new PersonalOrderItemChildClickListener(this));
        // Passing mRvMore gives the adapter the list to watch for reaching the end.
        orderAdapter.setOnLoadMoreListener(new PersonalOrderLoadMoreListener(this), mRvMore);

        // Each new view starts again from the first page, since orders is freshly created above.
        pageNo = 1;
        loadOrders();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment itself can outlive its view, for
        // example inside the pager.
        unbinder.unbind();
    }

    final void loadOrders() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", userId);
        params.addProperty("pageNo", pageNo);
        params.addProperty("status", status);
        // pageSize goes as the string "10", while the other values are numbers.
        params.addProperty("pageSize", "10");
        Map<String, String> paramsMap = SignUtils.sign(params.toString());
        HttpClient.getInstance().requestEncrypted(getActivity(),
                "https://m.shop.example/api/user/getUserOrderByStatus",
                paramsMap, new PersonalOrderListCallback(this));
    }
}

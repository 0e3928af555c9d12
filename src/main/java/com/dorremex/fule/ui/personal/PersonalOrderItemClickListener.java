/*
 * Tapping an order row opens PersonalOrderDetailActivity, passing that row's order id as the
 * "orderId" extra.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PersonalOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalOrderFragment fragment;

    PersonalOrderItemClickListener(PersonalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getActivity() supplies the Context, so the fragment must still be attached when the tap
        // arrives, and position must index into orders.
        Intent intent = new Intent(fragment.getActivity(), PersonalOrderDetailActivity.class);
        intent.putExtra("orderId", fragment.orders.get(position).getOrder_id());
        fragment.startActivity(intent);
    }
}

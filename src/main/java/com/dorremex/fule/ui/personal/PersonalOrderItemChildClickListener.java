/*
 * Handles taps on views inside an order row of PersonalOrderFragment. The confirm button acts
 * according to the order's status, and any other child view copies the row's courier number to the
 * clipboard.
 */
package com.dorremex.fule.ui.personal;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.R;

final class PersonalOrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PersonalOrderFragment fragment;

    PersonalOrderItemChildClickListener(PersonalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_confirm) {
            // Status 2 opens the fragment's take-goods dialog for that order id, status 1 shows a
            // reminder toast, and other statuses do nothing.
            if (fragment.orders.get(position).getStatus() == 2)
                fragment.showTakeGoodsDialog(fragment.orders.get(position).getOrder_id());
            else if (fragment.orders.get(position).getStatus() == 1)
                Toast.makeText(fragment.getActivity(), "已向商家发出提醒", Toast.LENGTH_SHORT).show();
        } else {
            // Every child view other than bt_confirm that the adapter reports lands here.
            ClipboardManager manager = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(fragment.orders.get(position).getPost_num());
            Toast.makeText(fragment.getActivity(), "快递单号已复制", Toast.LENGTH_LONG).show();
        }
    }
}

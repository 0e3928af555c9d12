/*
 * Tapping an address posts that AddressInfo on the default EventBus and closes the screen, so any
 * subscriber receives the choice.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择收货地址，点击列表项的退出
 */
final class SelectAddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PersonalSelectAddressActivity activity;

    SelectAddressItemClickListener(final PersonalSelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes addressList directly, so the list must be in the order the adapter
        // shows.
        EventBus.getDefault().post(activity.addressList.get(position));
        activity.finish();
    }
}

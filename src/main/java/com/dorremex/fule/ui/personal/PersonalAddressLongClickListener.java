package com.dorremex.fule.ui.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PersonalAddressLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final PersonalAddressActivity activity;
    PersonalAddressLongClickListener(PersonalAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A long press deletes the address at once, with no confirmation. position must be a valid
        // index into addressList.
        activity.deleteAddress(activity.addressList.get(position).getId());
        // Returning false reports the long click as not consumed.
        return false;
    }
}

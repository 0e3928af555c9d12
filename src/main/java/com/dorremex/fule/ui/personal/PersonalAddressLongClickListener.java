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
        // A long press asks before deleting the address. position must be a valid index into
        // addressList.
        PersonalAddressActivity.showDeleteDialog(activity, activity.addressList.get(position).getId());
        // Returning false reports the long click as not consumed.
        return false;
    }
}

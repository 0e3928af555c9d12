/*
 * Opens the address edit screen for the tapped row. It passes that row's AddressInfo under
 * "AddressInfo" and true under "isUpdate", then starts the screen from PersonalAddressActivity.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalAddressActivity activity;

    AddressItemClickListener(PersonalAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, PersonalAddressAddActivity.class);
        // Position indexes activity.addressList, which must match the adapter's data.
        intent.putExtra("AddressInfo", activity.addressList.get(position));
        intent.putExtra("isUpdate", true);
        activity.startActivity(intent);
    }
}

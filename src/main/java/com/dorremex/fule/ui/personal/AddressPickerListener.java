/*
 * Receives the province, city and district picked in AddressDialog, stores them on
 * PersonalAddressAddActivity and shows them in mTvAddress.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.ui.view.AddressDialog;

/**
 * 确认选择地址
 */
final class AddressPickerListener implements AddressDialog.OnAreaSelectedListener {

    final PersonalAddressAddActivity activity;

    AddressPickerListener(final PersonalAddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAreaSelected(String province, String city, String district) {
        activity.province = province;
        activity.city = city;
        activity.district = district;
        // Shown joined by hyphens, so Guangdong, Shenzhen and Nanshan display as
        // "Guangdong-Shenzhen-Nanshan".
        activity.mTvAddress.setText(province + "-" + city + "-" + district);
    }
}

/*
 * Shows the user's delivery address on the order confirm screen, or reveals mllAddress when the
 * reply holds none. A parsed address is stored on the activity, where GiftOrderSubmitListener
 * reads its id. Both outcomes close the progress UI first.
 */
package com.dorremex.fule.ui.gift;

import android.view.View;

import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class GiftOrderAddressCallback implements ResponseCallback {
    final GiftOrderConfirmActivity activity;

    GiftOrderAddressCallback(GiftOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.uiHelper.dismiss();
        // a JSON null means there is no address yet
        if (!"null".equals(data.toString())) {
            // With an address present, mllAddress is hidden and the three text fields show the
            // name, the detail address and the phone number.
            activity.mllAddress.setVisibility(View.GONE);
            Gson gson = new Gson();
            activity.address = gson.fromJson(data, AddressInfo.class);
            activity.mTvAddressName.setText(activity.address.getTruename());
            activity.mTvDetailAddress.setText(activity.address.getDetail_address());
            activity.mTvTel.setText(activity.address.getTelphone());
        } else {
            activity.mllAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        // On failure no view changes and address keeps its previous value.
        activity.uiHelper.dismiss();
        LogUtil.log(message + "statusCode" + errorCode);
    }
}

/*
 * Fills item_personal_address rows from AddressInfo entries: it joins province, city, district and
 * detail address into one line and shows the name and phone. After hideAddressIcon() is called,
 * each later bound row hides the address icon.
 */
package com.dorremex.fule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorremex.fule.R;
import com.dorremex.fule.model.AddressInfo;

import java.util.ArrayList;

public class AddressAdapter extends BaseQuickAdapter<AddressInfo> {

    /**
     * Only hideAddressIcon() sets this flag and nothing resets it, so once it is true it applies
     * to every row bound afterwards.
     */
    private boolean hideIcon;

    public AddressAdapter(ArrayList<AddressInfo> data) {
        super(R.layout.item_personal_address, data);
        

    }

    @Override
    protected void convert(BaseViewHolder helper,AddressInfo addressInfo) {

        helper.setText(R.id.tv_address,addressInfo.getProvince()+addressInfo.getCity()+addressInfo.getDistrict()+addressInfo.getDetail_address());
        if(hideIcon){
            helper.setVisible(R.id.iv_address,false);
        }
        helper.setText(R.id.tv_name,addressInfo.getTruename());
        helper.setText(R.id.tv_tel,addressInfo.getTelphone());

    }

    public void hideAddressIcon(){
        this.hideIcon = true;
    }
}

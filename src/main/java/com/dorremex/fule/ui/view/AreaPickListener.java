/*
 * Drives the three-step province, city and district pick in the address dialog. Each selection
 * arrives with its step index, is stored on the dialog, and loads the next level under the chosen
 * id. The third pick reports all three names to the dialog's listener and closes the dialog.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.model.AreaInfo;
import com.dorremex.fule.ui.view.address.AddressSelector;
import com.dorremex.fule.ui.view.address.AreaSelectCallback;
import com.dorremex.fule.util.LogUtil;

final class AreaPickListener implements AreaSelectCallback {
    final AddressDialog dialog;

    AreaPickListener(AddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAreaSelected(AddressSelector selector, AreaInfo info, int position) {
        switch (position) {
            case 0:
                dialog.province = info;
                LogUtil.log("currentProvince" + dialog.province.getName() + dialog.province.getId());
                dialog.loadAreas(2, selector, dialog.province.getId()); //选择@1后展开另一层@2
                break;
            case 1:
                dialog.city = info;
                dialog.loadAreas(3, selector, dialog.city.getId()); //选择@2后继续展开@3
                break;
            case 2:
                // This step reads the province and city stored by steps 0 and 1, so it relies on
                // those picks having been made first.
                dialog.listener.onAreaSelected(dialog.province.getName(), dialog.city.getName(), info.getName());
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}

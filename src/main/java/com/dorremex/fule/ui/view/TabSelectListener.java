/*
 * Reloads the area list when the user returns to a tab. Tab 0 loads level 1 with parent id 0, and
 * tabs 1 and 2 load levels 2 and 3 under the stored province or city id. Other indexes do nothing.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.ui.view.address.AddressSelector;

final class TabSelectListener implements AddressSelector.TabSelectCallback {
    final AddressDialog dialog;

    TabSelectListener(AddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
        switch (tab.getIndex()) {
            case 0:
                dialog.loadAreas(1, selector, 0);
                break;
            case 1:
                dialog.loadAreas(2, selector, dialog.province.getId());
                break;
            case 2:
                dialog.loadAreas(3, selector, dialog.city.getId());
                break;
        }
    }
}

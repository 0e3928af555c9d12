/*
 * Handles a click on one area in the selector list. The area goes to the selector's callback with
 * the current tab index, and then the current tab takes the area's name. If a later tab exists,
 * the selector moves to it and labels it 请选择 as selected.
 */
package com.dorremex.fule.ui.view.address;

import android.view.View;

import com.dorremex.fule.model.AreaInfo;

final class AreaItemClickListener implements View.OnClickListener {
    final AddressSelector.AreaAdapter adapter;
    final AreaInfo info;

    AreaItemClickListener(AddressSelector.AreaAdapter adapter, AreaInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback the click does nothing, not even relabelling the tab.
        if (adapter.selector.callback != null) {
            // The callback sees the index from before any advance, matching the step numbers 0 to
            // 2.
            adapter.selector.callback.onAreaSelected(adapter.selector, info, adapter.selector.tabIndex);
            adapter.selector.tabs.get(adapter.selector.tabIndex).setText(info.getName());
            adapter.selector.tabs.get(adapter.selector.tabIndex).setTag(view.getTag());
            // On the last tab the index stays where it is.
            if (adapter.selector.tabIndex + 1 < adapter.selector.tabs.size()) {
                adapter.selector.tabIndex++;
                adapter.selector.selectTab(adapter.selector.tabIndex);
                adapter.selector.tabController.moveTo(adapter.selector.tabIndex);
                adapter.selector.tabs.get(adapter.selector.tabIndex).setText("请选择");
                adapter.selector.tabs.get(adapter.selector.tabIndex).setSelected(true);
            }
        }
    }
}

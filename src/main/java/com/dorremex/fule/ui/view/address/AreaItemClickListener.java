package com.dorremex.fule.ui.view.address;

import android.view.View;

import com.dorremex.fule.model.AreaInfo;

final class AreaItemClickListener implements View.OnClickListener {
    final AddressSelector.AreaAdapter outer;
    final AreaInfo info;

    AreaItemClickListener(AddressSelector.AreaAdapter outer, AreaInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback a click does nothing, not even the tab label update.
        if (outer.selector.callback != null) {
            // The callback gets the index before it advances, so it sees the step just chosen.
            outer.selector.callback.onAreaSelected(outer.selector, info, outer.selector.tabIndex);
            outer.selector.tabs.get(outer.selector.tabIndex).setText(info.getName());
            outer.selector.tabs.get(outer.selector.tabIndex).setTag(view.getTag());
            // On the last tab the index stays; otherwise the next tab becomes current with a
            // placeholder label.
            if (outer.selector.tabIndex + 1 < outer.selector.tabs.size()) {
                outer.selector.tabIndex++;
                outer.selector.selectTab(outer.selector.tabIndex);
                outer.selector.tabController.moveTo(outer.selector.tabIndex);
                outer.selector.tabs.get(outer.selector.tabIndex).setText("请选择");
                outer.selector.tabs.get(outer.selector.tabIndex).setSelected(true);
            }
        }
    }
}

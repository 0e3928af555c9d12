package com.dorremex.fule.ui.view.address;

import com.dorremex.fule.model.AreaInfo;

/**
 * position is the tab index at click time, before the selector advances.
 */
public interface AreaSelectCallback {
    /**
     * 选择了一个地区
     *
     * @param selector 地址选择器
     * @param info     地区的名称等信息
     * @param position 当前第几步。0: 选择省，1: 选择市，2: 选择地区
     */
    void onAreaSelected(AddressSelector selector, AreaInfo info, int position);

}

/*
 * Handles a tap on an owned card row. It moves one card from the owned count into the selection,
 * adds its price to money and redraws the payout and fee labels. When no cards of that kind
 * remain, it only toasts.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.FuInfo;

import java.math.BigDecimal;

/**
 * 选择页，点击项的添加
 * 加、减符号的点击，数量变化
 */
final class WithdrawItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalWithdrawActivity activity;

    WithdrawItemSelectListener(final PersonalWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Both lists are read at the same position, so they must stay aligned card for card.
        FuInfo selectInfo = activity.selectList.get(position);
        FuInfo myCardInfo = activity.myCardList.get(position);

        // Stops at zero owned cards, so prop_num never goes negative and money cannot grow past
        // what is held.
        if (myCardInfo.getProp_num() == 0) {
            activity.showToast("你已经没有该类福包");
        } else {
            myCardInfo.setProp_num(myCardInfo.getProp_num() - 1);
            selectInfo.setSelect_num(selectInfo.getSelect_num() + 1);
            // money rises by one unit price per tap; the deselect listener subtracts the same
            // amount, so both keep the total in step.
            activity.money += selectInfo.getPrice();

            // 95% and 5% are rounded half up to cents separately. For money 12.34 this gives 11.72
            // and 0.62, printed from a float, so 20 shows as 19.0.
            float actualMoney = new BigDecimal(activity.money * 0.95).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            float poundage = new BigDecimal(activity.money * 0.05).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            // Each label shows the yuan sign and a space before the float, e.g. "￥ 11.72".
            activity.mTvActualMoney.setText("￥ " + actualMoney);
            activity.mTvPoundage.setText("￥ " + poundage);
        }

        // Refreshes both adapters on every tap, including the toast branch.
        activity.selectAdapter.notifyDataSetChanged();
        activity.myCardAdapter.notifyDataSetChanged();
    }
}

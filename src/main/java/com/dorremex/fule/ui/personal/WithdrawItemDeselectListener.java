/*
 * Handles a tap on a selected card row. It moves one card from the selection back to the owned
 * count, subtracts its price from money and redraws the payout and fee labels. If none of that
 * card is selected, it only toasts.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.FuInfo;

import java.math.BigDecimal;

/**
 * 选择页，点击项的减去
 * 加、减符号的点击，数量变化
 */
final class WithdrawItemDeselectListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalWithdrawActivity activity;

    WithdrawItemDeselectListener(final PersonalWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Both lists are read at the same position, so they must stay aligned card for card.
        FuInfo selectInfo = activity.selectList.get(position);
        FuInfo myCardInfo = activity.myCardList.get(position);

        // Keeps select_num from going below zero; a tap at zero changes no counts or money.
        if (selectInfo.getSelect_num() == 0) {
            activity.showToast("你已经没有选取该类福包");
        } else {
            myCardInfo.setProp_num(myCardInfo.getProp_num() + 1);
            selectInfo.setSelect_num(selectInfo.getSelect_num() - 1);
            // money falls by one unit price per tap, undoing the add made by the select listener.
            activity.money -= selectInfo.getPrice();

            // Payout is 95% and fee 5% of money, each rounded half up to two decimals, so money 10
            // shows 9.5 and 0.5.
            float actualMoney = new BigDecimal(activity.money * 0.95).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            float poundage = new BigDecimal(activity.money * 0.05).setScale(2,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            activity.mTvActualMoney.setText("￥ " + actualMoney);
            activity.mTvPoundage.setText("￥ " + poundage);
        }

        // Both adapters redraw even after the toast branch, where nothing changed.
        activity.selectAdapter.notifyDataSetChanged();
        activity.myCardAdapter.notifyDataSetChanged();
    }
}

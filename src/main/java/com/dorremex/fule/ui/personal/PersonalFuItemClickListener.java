/*
 * Item-tap listener for a BaseQuickAdapter that keeps the PersonalFuActivity it serves; its
 * onItemClick body is empty, so a tap changes nothing.
 */
package com.dorremex.fule.ui.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PersonalFuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalFuActivity activity;

    PersonalFuItemClickListener(PersonalFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

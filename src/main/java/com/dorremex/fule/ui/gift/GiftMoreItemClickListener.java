/*
 * Opens GiftDetailActivity for the tapped gift in the list and passes that gift's id as the "id"
 * extra.
 */
package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.GiftInfo;

final class GiftMoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftMoreActivity activity;

    GiftMoreItemClickListener(GiftMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GiftDetailActivity.class);
        // The adapter's data must hold GiftInfo items or the cast fails; position indexes that
        // list directly.
        intent.putExtra("id",((GiftInfo)adapter.getData().get(position)).getId());
        activity.startActivity(intent);
    }
}

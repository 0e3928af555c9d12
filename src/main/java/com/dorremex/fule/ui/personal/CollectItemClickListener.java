/*
 * Opens GiftDetailActivity for the tapped row of the collected-gifts list and passes that row's
 * goods id as the "id" extra.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.ui.gift.GiftDetailActivity;

final class CollectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PersonalCollectActivity activity;

    CollectItemClickListener(PersonalCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, GiftDetailActivity.class);
        // The cast assumes the adapter holds GiftInfo items, as CollectDataCallback fills it;
        // position indexes the adapter's current data list.
        intent.putExtra("id", ((GiftInfo) adapter.getData().get(position)).getGoods_id());
        this.activity.startActivity(intent);
    }
}

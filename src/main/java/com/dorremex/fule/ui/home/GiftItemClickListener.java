/*
 * Opens the detail screen for a tapped gift. It reads the GiftInfo at the tapped position from the
 * adapter's own data and sends its id as the "id" extra to GiftDetailActivity.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.ui.gift.GiftDetailActivity;

final class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftFragment fragment;

    GiftItemClickListener(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GiftDetailActivity.class);
        // The position indexes the adapter's current list, so tapping position 2 opens the third
        // gift that setNewData last supplied.
        intent.putExtra("id", ((GiftInfo) adapter.getData().get(position)).getId());
        fragment.startActivity(intent);
    }
}

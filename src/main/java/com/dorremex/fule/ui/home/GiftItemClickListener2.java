/*
 * Opens GiftDetailActivity for a tapped gift. It takes the GiftInfo at the clicked position from
 * the adapter's data and puts its id in the intent as "id".
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.ui.gift.GiftDetailActivity;

final class GiftItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final GiftFragment fragment;

    GiftItemClickListener2(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GiftDetailActivity.class);
        // The element is read from the adapter itself, so the id always matches the row as it is
        // currently shown.
        intent.putExtra("id", ((GiftInfo) adapter.getData().get(position)).getId());
        fragment.startActivity(intent);
    }
}

/*
 * Opens GiftMoreActivity for a tapped gift type. It reads the GiftTypeInfo at that position from
 * the adapter, passes its id as "typeId", and sets "type" to 1.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.GiftTypeInfo;
import com.dorremex.fule.ui.gift.GiftMoreActivity;

final class GiftTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftFragment fragment;

    GiftTypeItemClickListener(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), GiftMoreActivity.class);
        // The entry that GiftTypeCallback appends last is handled here like any other item.
        intent.putExtra("typeId", ((GiftTypeInfo) adapter.getData().get(position)).getId());
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}

/*
 * Starts FuSoundActivity for a tapped random card. The card's id goes in as "adId", and the card
 * is read by position from the fragment's randomCards list.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.ui.grabfu.FuSoundActivity;

final class HomeFuCardClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeFuCardClickListener3(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), FuSoundActivity.class);
        // This uses randomCards and not the adapter's data, so the position must fall within that
        // list.
        intent.putExtra("adId", fragment.randomCards.get(position).getId());
        fragment.startActivity(intent);
    }
}

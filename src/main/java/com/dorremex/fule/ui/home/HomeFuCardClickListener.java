/*
 * Opens FuSoundActivity for a tapped card in the new-card list. It passes the card's id as "adId",
 * looking the card up by position in the fragment's newCards list.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.ui.grabfu.FuSoundActivity;

final class HomeFuCardClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeFuCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), FuSoundActivity.class);
        // The position is resolved against newCards, the list that HomeNewFuCallback refills. That
        // list must match what the adapter shows.
        intent.putExtra("adId", fragment.newCards.get(position).getId());
        fragment.startActivity(intent);
    }
}

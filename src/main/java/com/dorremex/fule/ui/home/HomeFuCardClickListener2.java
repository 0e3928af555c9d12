/*
 * Opens FuSoundActivity for a tapped hot card. The card's id goes in as "adId", and the card is
 * found by position in the fragment's hotCards list.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.ui.grabfu.FuSoundActivity;

final class HomeFuCardClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeFuCardClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), FuSoundActivity.class);
        // The lookup uses hotCards, which HotFuCallback clears and refills, so position 0 is the
        // first card of the latest response.
        intent.putExtra("adId", fragment.hotCards.get(position).getId());
        fragment.startActivity(intent);
    }
}

/*
 * Opens FuSoundActivity for the card tapped in FuMoreActivity's grid.
 */
package com.dorremex.fule.ui.grabfu;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorremex.fule.model.FuCardInfo;

final class MoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FuMoreActivity activity;

  MoreItemClickListener(FuMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      Intent intent = new Intent(activity,FuSoundActivity.class);
      // The card's id goes in the "adId" extra, which FuSoundActivity reads with getIntExtra;
      // position indexes the adapter's current data list.
      intent.putExtra("adId",((FuCardInfo)adapter.getData().get(position)).getId());
      activity.startActivity(intent);

  }
}

/*
 * Connects the gift fragment's swipe-to-refresh gesture to GiftFragment.loadEasyGetGoods, which
 * runs on every pull.
 */
package com.dorremex.fule.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class GiftRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final GiftFragment fragment;

  GiftRefreshListener(GiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.loadEasyGetGoods();
  }
}

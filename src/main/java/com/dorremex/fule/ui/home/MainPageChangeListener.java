/*
 * Keeps the bottom tabs' selected state in step with the pager. On each page change it clears all
 * six icon and label views, then selects the pair for the new page.
 */
package com.dorremex.fule.ui.home;

import android.support.v4.view.ViewPager;

final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
    // Clearing everything first leaves exactly one tab selected, whatever was selected before. For
    // position 1, all six go false and then the gift icon and label go true. Any position outside
    // 0 to 2 changes nothing.
    if (position == 0) {
      activity.mIvHome.setSelected(false);
      activity.mTvHome.setSelected(false);
      activity.mTvGift.setSelected(false);
      activity.mIvGift.setSelected(false);
      activity.mIvMine.setSelected(false);
      activity.mTvMine.setSelected(false);

      activity.mIvHome.setSelected(true);
      activity.mTvHome.setSelected(true);

    } else if (position == 1) {

      activity.mIvHome.setSelected(false);
      activity.mTvHome.setSelected(false);
      activity.mTvGift.setSelected(false);
      activity.mIvGift.setSelected(false);
      activity.mIvMine.setSelected(false);
      activity.mTvMine.setSelected(false);

      activity.mTvGift.setSelected(true);
      activity.mIvGift.setSelected(true);
    } else if (position == 2) {

      activity.mIvHome.setSelected(false);
      activity.mTvHome.setSelected(false);
      activity.mTvGift.setSelected(false);
      activity.mIvGift.setSelected(false);
      activity.mIvMine.setSelected(false);
      activity.mTvMine.setSelected(false);

      activity.mIvMine.setSelected(true);
      activity.mTvMine.setSelected(true);
    }
  }
}

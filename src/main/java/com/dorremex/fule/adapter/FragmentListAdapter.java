/*
 * Backs a pager with the caller's list of fragments: getCount reports the list size and getItem
 * returns the entry at the pager's position, so list order is page order.
 */
package com.dorremex.fule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment in the list, with no titles.
 */
public final class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * The caller's own list, not a copy, so later changes to it reach the pager.
     */
    private ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public int getCount() {
        return this.fragments.size();
    }
}

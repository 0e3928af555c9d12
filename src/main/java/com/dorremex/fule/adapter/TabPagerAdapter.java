/*
 * Feeds a ViewPager from two parallel arrays kept by reference: the fragments list and the tab
 * titles. Position n returns fragments.get(n) as the page and titles[n] as its tab title.
 */
package com.dorremex.fule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * The page count comes from titles, so fragments needs at least as many entries, or getItem
     * throws IndexOutOfBoundsException.
     */
    public int getCount() {
        return this.titles.length;
    }

    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}

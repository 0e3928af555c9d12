/*
 * Hosts one PersonalOrderFragment per order-type title in a tabbed ViewPager, and each page's
 * status equals its tab index. The "type" extra picks the starting tab and counts from 1.
 * PersonalOrderTabRunnable is posted to the tab layout so it runs after the tabs exist.
 * setTabSpacing reaches TabLayout's private tab strip by reflection and gives every tab an equal
 * width with fixed side margins.
 */
package com.dorremex.fule.ui.personal;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.TabPagerAdapter;
import com.dorremex.fule.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 我的订单
 */
public class PersonalOrderActivity extends BaseActivity {

    @BindView(R.id.tab_order)
    TabLayout mTabOrder;
    @BindView(R.id.vp_order)
    ViewPager mVpOrder;

    private String[] titles;
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_order_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("我的订单");
        fragments = new ArrayList<>();
        titles = getResources().getStringArray(R.array.orderType);

        // One fragment per title, so the status values run from 0 to titles.length - 1.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(PersonalOrderFragment.newInstance(i));
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mVpOrder.setAdapter(pagerAdapter);
        mTabOrder.setTabMode(TabLayout.MODE_FIXED);
        mTabOrder.setupWithViewPager(mVpOrder);
        // type is 1-based: type 1 selects page 0 and type 3 selects page 2; with no extra, the
        // default 1 also opens page 0.
        mVpOrder.setCurrentItem(getIntent().getIntExtra("type", 1) - 1);
        // Keeps up to two pages on each side of the current one alive, so with three titles every
        // fragment stays loaded after switching.
        mVpOrder.setOffscreenPageLimit(2);

        // Posting defers the runnable until the tab layout is attached and can run it on the UI
        // thread.
        mTabOrder.post(new PersonalOrderTabRunnable(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Relies on TabLayout holding its tabs in a private LinearLayout field named mTabStrip.
     */
    public static void setTabSpacing(TabLayout tabLayout) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStripField = null;
        try {
            tabStripField = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStripField.setAccessible(true);

        LinearLayout llTabStrip = null;
        try {
            llTabStrip = (LinearLayout) tabStripField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // 10dp is converted with the system display metrics, e.g. 20px at density 2.0; the cast
        // drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());

        assert llTabStrip != null;
        for (int i = 0; i < llTabStrip.getChildCount(); i++) {
            View child = llTabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly, and the margins are then taken out of
            // each share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}

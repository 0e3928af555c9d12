/*
 * Hosts the three-tab main screen: a ViewPager holding the home, gift and mine fragments, and
 * bottom tab views that switch pages. It also starts a check for a newer app version as soon as
 * the views are ready. Tab clicks move the pager, and MainPageChangeListener then updates which
 * tab icon and label look selected. The back key needs two presses within two seconds to exit. The
 * update flow runs through AppUpdateCallback and UpdateConfirmListener, which share this
 * activity's updateProgressDialog field.
 */
package com.dorremex.fule.ui.home;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.FragmentListAdapter;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 *
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.tv_gift)
    TextView mTvGift;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    private ArrayList<Fragment> fragmentList;

    private int selectedTab;// 保存选中的tabId
    private FragmentListAdapter pagerAdapter;

    private HomeFragment homeFragment;
    private GiftFragment giftFragment;
    private MineFragment mineFragment;
    private long lastBackPressTime; // 上次点击返回键的时间

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        setSwipeBackEnabled(false);
        ActivityUtils.setStatusBarTransparent(this);
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "1");
        // The version check is sent with type 1. AppUpdateCallback handles the reply
        // asynchronously and may open an update prompt over this screen.
        HttpClient.getInstance().request(this, "https://m.shop.example/api/index/getAppVersion", params,
                new AppUpdateCallback(this));

        fragmentList = new ArrayList<>();

        homeFragment = HomeFragment.newInstance();
        giftFragment = GiftFragment.newInstance();
        mineFragment = MineFragment.newInstance();

        // List order fixes the page indices (home 0, gift 1, mine 2), which must match
        // onViewClicked and MainPageChangeListener.
        fragmentList.add(homeFragment);
        fragmentList.add(giftFragment);
        fragmentList.add(mineFragment);

        // The home tab starts marked as selected to match the pager's first page.
        mIvHome.setSelected(true);
        mTvHome.setSelected(true);

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);

        mVpMain.setAdapter(pagerAdapter);
        mVpMain.addOnPageChangeListener(new MainPageChangeListener(this));
        // A limit of 2 with three pages keeps all fragments alive, so switching tabs does not
        // recreate their views.
        mVpMain.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.rl_home, R.id.rl_gift, R.id.rl_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                selectedTab = 0;
                mVpMain.setCurrentItem(0);
                break;
            case R.id.rl_gift:
                selectedTab = 1;
                mVpMain.setCurrentItem(1);
                break;
            case R.id.rl_mine:
                selectedTab = 2;
                mVpMain.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // lastBackPressTime starts at 0, so the first press always shows the hint. A second
            // press 1500 ms later is within 2000 ms and exits, while one 3000 ms later just shows
            // the hint again and resets the time. A repeat count of 0 keeps a held key from
            // counting as the second press.
            if (System.currentTimeMillis() - lastBackPressTime > DateUtils.SECOND_IN_MILLIS * 2) {
                showToast("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Created by UpdateConfirmListener when the user accepts an update, then driven by
     * AppDownloadProgressListener; it stays null until then.
     */
    ProgressDialog updateProgressDialog;

}

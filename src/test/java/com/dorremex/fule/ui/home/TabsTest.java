/*
 * Checks the home, gift and mine fragments inside MainActivity against the StubServer: what each
 * lists, how a pull or an EventBus event reloads it, and which screen and extras each tap starts.
 * Helpers find a fragment by type among those the fragment manager holds, tap a list row or view
 * and read the started intent from the activity's shadow, and count banner pages from the banner's
 * inner pager. Server state changes between steps through TestSupport posts and StubServer calls
 * such as grantCards and shipOrder, and a pull or event then makes the tab reload. The last tests
 * detach and reattach fragments as the view pager would, to check late answers and re-made views.
 */
package com.dorremex.fule.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorremex.fule.AppStart;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.model.GiftTypeInfo;
import com.dorremex.fule.result.RefreshEvent;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.ui.gift.GiftDetailActivity;
import com.dorremex.fule.ui.gift.GiftMoreActivity;
import com.dorremex.fule.ui.grabfu.FuMoreActivity;
import com.dorremex.fule.ui.grabfu.FuSoundActivity;
import com.dorremex.fule.ui.login.LoginActivity;
import com.dorremex.fule.ui.personal.PersonalFuActivity;
import com.dorremex.fule.ui.personal.PersonalOrderActivity;
import com.dorremex.fule.util.SpUtils;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

/** The Home, Gift and Mine tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Searches the fragments the manager holds at the moment of the call and fails the test with
     * the type's name when none matches, so it must run after setup has added the tabs.
     */
    private static <T> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    private static Intent tap(MainActivity main, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent click(MainActivity main, View view) {
        view.performClick();
        // Idling runs click handlers that post to the looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static int bannerPages(Banner banner) {
        // The banner's first child is its ViewPager; before any images arrive its adapter is null,
        // which counts as zero pages.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void homeShowsTheServersCardsRefreshesThemAndOpensThem() throws Exception {
        MainActivity main = AppStart.launch();
        final HomeFragment home = fragment(main, HomeFragment.class);
        TestSupport.waitFor(() -> bannerPages(home.mBanner) == 2);
        // Two banner pages mean the home data is in, and the new-card section is then visible.
        assertEquals(View.VISIBLE, home.mRlNewFu.getVisibility());
        // Newest advert first; with no claims yet the hot list is in advert order.
        assertEquals(5, home.newCards.get(0).getId());
        // With no claims yet, the hot list starts at advert 1.
        assertEquals(1, home.hotCards.get(0).getId());

        // A claim makes advert 3 the hottest, which a pull to refresh shows.
        int uid = TestSupport.loginAs("13800000001");
        // The claim goes straight to the server, so the hot list changes only after the pull.
        TestSupport.post("api/Advertisement/getCard", "uid", uid, "id", 3);
        TestSupport.pull(home.mSwipeHome);
        // The wait also needs refreshing to stop, so the taps below see settled lists.
        TestSupport.waitFor(() -> home.hotCards.get(0).getId() == 3 && !home.mSwipeHome.isRefreshing());

        // The first new card starts a screen with adId 5.
        assertEquals(5, tap(main, home.mRvNew, 0).getIntExtra("adId", 0));
        Intent claim = tap(main, home.mRvHot, 0);
        assertOpens(FuSoundActivity.class, claim);
        assertEquals(3, claim.getIntExtra("adId", 0));
        // The third random card is compared with the list's own entry rather than a fixed id.
        assertEquals(home.randomCards.get(2).getId(), tap(main, home.mRvRandom, 2).getIntExtra("adId", 0));
        Intent more = click(main, home.getView().findViewById(R.id.tv_fu_more));
        assertOpens(FuMoreActivity.class, more);
        // The more link opens the full list without an adId, unlike a row tap.
        assertFalse(more.hasExtra("adId"));
    }

    @Test
    public void giftShowsBannerCategoriesAndEasyGiftsAndOpensThem() throws Exception {
        MainActivity main = AppStart.launch();
        final GiftFragment gift = fragment(main, GiftFragment.class);
        // Waits for the banner, four categories and six easy gifts together; settle then lets any
        // other answers land before the logged-out check.
        TestSupport.waitFor(() -> bannerPages(gift.mBanner) == 2 && gift.typeAdapter.getItemCount() == 4
                && gift.giftAdapter1.getItemCount() == 6);
        MainTest.settle();
        // Logged out, nothing asks which gifts the user can get.
        assertEquals(View.GONE, gift.mRlMyGift.getVisibility());
        // The last category, at index 3, is the all entry with id 0.
        GiftTypeInfo all = gift.typeAdapter.getData().get(3);
        assertEquals("全部", all.getName());
        assertEquals(0, all.getId());

        Intent category = tap(main, gift.mRvType, 1);
        assertOpens(GiftMoreActivity.class, category);
        // A category row passes its id as typeId, along with type 1; the -1 default tells a
        // missing extra from the all row's typeId 0.
        assertEquals(2, category.getIntExtra("typeId", -1));
        assertEquals(1, category.getIntExtra("type", 0));
        assertEquals(0, tap(main, gift.mRvType, 3).getIntExtra("typeId", -1));
        Intent detail = tap(main, gift.mRvGift1, 0);
        assertOpens(GiftDetailActivity.class, detail);
        // A gift row passes the gift's own id to the detail screen.
        assertEquals(gift.giftAdapter1.getData().get(0).getId(), detail.getIntExtra("id", 0));
        Intent more = click(main, gift.getView().findViewById(R.id.tv_gift_more1));
        assertOpens(GiftMoreActivity.class, more);
        // The more link carries no typeId at all.
        assertFalse(more.hasExtra("typeId"));
    }

    @Test
    public void giftListsWhatTheUsersCardsCanPayForAtMostSix() throws Exception {
        StubServer server = TestSupport.server();
        int uid = TestSupport.loginAs("13800000002");
        // Built directly after login, so the gift tab loads as a logged-in user from the start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final GiftFragment gift = fragment(main, GiftFragment.class);
        TestSupport.waitFor(() -> gift.giftAdapter1.getItemCount() == 6);
        MainTest.settle();
        // With no cards the user can pay for nothing, so the my-gift section stays hidden.
        assertEquals(View.GONE, gift.mRlMyGift.getVisibility());

        // One 爱国福 and one 和谐福 pay only for the 保温杯 (gift 4).
        server.grantCards(uid, 1, 1);
        server.grantCards(uid, 3, 1);
        // Only the pull reloads the list after the grants; the two cards together are what gift 4
        // needs.
        TestSupport.pull(gift.mSwipeHome);
        TestSupport.waitFor(() -> gift.mRlMyGift.getVisibility() == View.VISIBLE && !gift.mSwipeHome.isRefreshing());
        assertEquals(1, gift.giftAdapter.getItemCount());
        assertEquals(4, gift.giftAdapter.getData().get(0).getId());
        assertEquals(4, tap(main, gift.mRvGift, 0).getIntExtra("id", 0));

        // Enough of every card pays for all seven gifts; six are shown.
        for (int prop = 1; prop <= 4; prop++) {
            server.grantCards(uid, prop, 20);
        }
        TestSupport.pull(gift.mSwipeHome);
        // Seven gifts are affordable and six are shown.
        TestSupport.waitFor(() -> gift.giftAdapter.getItemCount() == 6);
        // The third shown gift is checked by name to pin down the order.
        assertEquals("智能手环", ((GiftInfo) gift.giftAdapter.getData().get(2)).getGoods_name());
    }

    @Test
    public void answersComingAfterATabsViewIsGoneAreDropped() {
        StubServer server = TestSupport.server();
        // Three cards are granted, so the mine tab shows 3 once its first load is done.
        server.grantCards(TestSupport.loginAs("13800000004"), 1, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MineFragment mine = fragment(main, MineFragment.class);
        TestSupport.waitFor(() -> "3".equals(mine.mTvMyCard.getText().toString()));
        // The pager makes each tab's view again, which asks the server anew, and drops it before
        // the answers come.
        FragmentManager manager = main.getSupportFragmentManager();
        // A copy of the list is iterated, so the loop does not depend on the manager's own list
        // while the transactions run.
        for (Fragment tab : new ArrayList<>(manager.getFragments())) {
            manager.beginTransaction().detach(tab).commitNow();
            manager.beginTransaction().attach(tab).commitNow();
            manager.beginTransaction().detach(tab).commitNow();
        }
        // Every pending call is answered; with no assertion after this, the test passes when
        // delivering answers to views that are gone throws nothing.
        TestSupport.answerAllCalls();
    }

    @Test
    public void mineLoggedOutSendsEveryEntryToLoginAndRefreshEnds() throws Exception {
        MainActivity main = AppStart.launch();
        MineFragment mine = fragment(main, MineFragment.class);
        int[] entries = {R.id.civ_head, R.id.ll_my_card, R.id.ll_my_collect, R.id.ll_order_all,
                R.id.ll_order_send, R.id.ll_order_delivered, R.id.ll_order_end};
        for (int id : entries) {
            // Reset so each entry's toast is its own, not one left by the previous click.
            ShadowToast.reset();
            assertOpens(LoginActivity.class, click(main, mine.getView().findViewById(id)));
            assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        }
        TestSupport.pull(mine.mSwipeHome);
        // Logged out, the pull ends refreshing at once, with no request to wait for.
        assertFalse(mine.mSwipeHome.isRefreshing());
    }

    @Test
    public void mineShowsTheUserAndCountsFollowingTheUsersState() throws Exception {
        final MainActivity main = AppStart.launch();
        StubServer server = TestSupport.server();
        final MineFragment mine = fragment(main, MineFragment.class);
        assertEquals("您还未登录", mine.mTvName.getText().toString());

        // A login (as the login screens store it and announce it).
        int uid = TestSupport.loginAs("13800000003");
        server.grantCards(uid, 1, 3);
        // 3 + 3 cards give the count of 6 the tab shows after the login event.
        server.grantCards(uid, 3, 3);
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "header", server.baseUrl() + "/img/avatar.png");
        // Result(true) is the login announcement the tab reloads on.
        EventBus.getDefault().post(new Result(true));
        TestSupport.waitFor(() -> "6".equals(mine.mTvMyCard.getText().toString()));
        assertEquals("未设置昵称", mine.mTvName.getText().toString());
        TestSupport.waitFor(() -> {
            Drawable head = mine.mCivHead.getDrawable();
            // The avatar must be a loaded image rather than the default drawable resource.
            return head != null && shadowOf(head).getCreatedFromResId() != R.drawable.mine_avatar_default;
        });

        // Two orders (one of them shipped) and a favourite, then the refresh event.
        TestSupport.post("api/user/addUserAddress", "uid", uid, "truename", "张三", "telphone", "13800000003",
                "detail_address", "天河路1号");
        server.setPayPassword(uid, "123456");
        for (int i = 0; i < 2; i++) {
            // Two exchanges of gift 4 make two orders, both using address id 1, the one added
            // above.
            TestSupport.post("api/goods/exchangeGoods", "uid", uid, "goodsId", 4, "addressId", 1, "payPassword", "123456");
        }
        // Shipping order 1 changes the state of one of the two orders.
        server.shipOrder(uid, 1);
        TestSupport.post("api/user/collectGoods", "uid", uid, "goodsId", 2);
        EventBus.getDefault().post(new RefreshEvent());
        TestSupport.waitFor(() -> "2".equals(mine.mTvOrderAll.getText().toString()));
        // The count falls from 6 to 2: gift 4 costs one card of prop 1 and one of prop 3, as the
        // gift test shows, so two exchanges use 4.
        assertEquals("2", mine.mTvMyCard.getText().toString());
        assertEquals("1", mine.mTvCollect.getText().toString());
        assertEquals("1", mine.mTvOrderSend.getText().toString());
        assertEquals("1", mine.mTvOrderDelivered.getText().toString());
        // Of the two orders, one counts as sent and one as delivered, and none has ended.
        assertEquals("0", mine.mTvOrderEnd.getText().toString());
        TestSupport.pull(mine.mSwipeHome);
        TestSupport.waitFor(() -> !mine.mSwipeHome.isRefreshing());

        // A profile save names the user.
        SpUtils.put(context, "nickName", "小福");
        EventBus.getDefault().post(new Result(server.baseUrl() + "/img/avatar.png", "小福"));
        // A profile-save Result carries avatar and nickname, and the name updates at once, with no
        // wait.
        assertEquals("小福", mine.mTvName.getText().toString());

        // The entries open their screens; each order entry its own tab.
        assertOpens(PersonalFuActivity.class, click(main, mine.getView().findViewById(R.id.ll_my_card)));
        int[] orders = {R.id.ll_order_all, R.id.ll_order_send, R.id.ll_order_delivered, R.id.ll_order_end};
        Intent orderScreen = null;
        for (int i = 0; i < 4; i++) {
            orderScreen = click(main, mine.getView().findViewById(orders[i]));
            assertOpens(PersonalOrderActivity.class, orderScreen);
            // The four order entries pass types 1 to 4 in order.
            assertEquals(i + 1, orderScreen.getIntExtra("type", 0));
        }
        PersonalOrderActivity order = Robolectric.buildActivity(PersonalOrderActivity.class, orderScreen).setup().get();
        // Type 4 opens the order screen on its last page, index 3.
        assertEquals(3, ((ViewPager) order.findViewById(R.id.vp_order)).getCurrentItem());

        // The pager drops the tab's view and makes it again, which still follows the user's state.
        main.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        // After the reattach, the logout below must still reach the re-made view.
        main.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();

        // A logout empties the tab and sends its entries to login again.
        SpUtils.clear(context);
        // Preferences are cleared before Result(false) is posted, so the login state is already
        // gone when the tab handles the logout.
        EventBus.getDefault().post(new Result(false));
        assertEquals("您还未登录", mine.mTvName.getText().toString());
        assertEquals("0", mine.mTvMyCard.getText().toString());
        assertEquals("0", mine.mTvOrderAll.getText().toString());
        assertOpens(LoginActivity.class, click(main, mine.getView().findViewById(R.id.ll_order_all)));
        // Only the login screen was started; no other intent is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

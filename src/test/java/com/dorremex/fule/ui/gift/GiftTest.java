/*
 * Drives the gift screens against the stub server: the paged gift list, a category list, the
 * detail with its picture and collect toggle, and the exchange confirmation with its password,
 * address and card checks. The test registers itself on EventBus, so onRefresh counts the
 * RefreshEvents the screens post. Each check compares what a screen shows with server state read
 * back through TestSupport.post, which goes around the app's own client.
 */
package com.dorremex.fule.ui.gift;

import static com.dorremex.fule.TestSupport.nextStarted;
import static com.dorremex.fule.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.result.RefreshEvent;
import com.dorremex.fule.ui.login.LoginActivity;
import com.dorremex.fule.ui.personal.PersonalSelectAddressActivity;
import com.dorremex.fule.ui.view.PasswordDialog;
import com.dorremex.fule.ui.view.ViewPagerImageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    private StubServer server;
    /**
     * Counts RefreshEvents since setUp. It starts at 0 in every test because JUnit creates a new
     * instance per test.
     */
    private int refreshes;

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshes++;
    }

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Registered per test and unregistered after it, so a leftover subscriber never counts
        // another test's events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the user's prop and collect totals straight from the server, without going through any
     * screen.
     */
    static JsonObject counts(int uid) {
        return TestSupport.post("api/user/getPropNumAndCollectNum", "uid", uid).getAsJsonObject();
    }

    /** Lays the list out so that its rows (and the load-more footer) are bound. */
    public static View row(RecyclerView rv, int position) {
        // Scrolling alone only records the target. The explicit 1080x1920 measure and layout then
        // bind the rows, so the holder lookup finds the position. A position still off screen
        // would give a null holder and throw.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void giftListPagesToTheEndRefreshesAndOpensTheDetail() {
        GiftMoreActivity more = Robolectric.buildActivity(GiftMoreActivity.class).setup().get();
        // The first page holds 10 gifts.
        waitFor(() -> more.adapter.getData().size() == 10);
        // Page 2 is refused once, then fetched through the footer's retry.
        TestSupport.retryFailedPage(more.mRvGift, "api/goods/getGoodsList");
        // Reaching 12 means page 2 held only two gifts, with pageNo showing two pages loaded.
        waitFor(() -> more.adapter.getData().size() == 12);
        assertEquals(2, more.pageNo);
        assertEquals("年货大礼包", more.adapter.getData().get(11).getGoods_name());
        // The last page was short: no further page is asked for.
        row(more.mRvGift, 11);
        // Half a second gives any load-more that binding row 11 might trigger time to be sent.
        // pageNo staying at 2 shows none was.
        TestSupport.idleFor(500);
        assertEquals(2, more.pageNo);

        TestSupport.pull(more.mSwpGift);
        // A refresh goes back to page one, so the list drops to 10 items and the spinner stops.
        waitFor(() -> more.adapter.getData().size() == 10 && !more.mSwpGift.isRefreshing());

        // Row 3 is the fourth gift. Its id, 4, must travel to the detail screen in the intent.
        row(more.mRvGift, 3).performClick();
        Intent intent = nextStarted(more);
        assertEquals(GiftDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("id", 0));
    }

    @Test
    public void categoryListShowsOnlyThatCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftMoreActivity.class);
        intent.putExtra("typeId", 2);
        intent.putExtra("type", 1);
        // typeId 2 with type 1 selects a single category, which holds four of the seeded gifts.
        ActivityController<GiftMoreActivity> screen = Robolectric.buildActivity(GiftMoreActivity.class, intent).setup();
        GiftMoreActivity more = screen.get();
        waitFor(() -> more.adapter.getData().size() > 0);
        assertEquals(4, more.adapter.getData().size());
        assertEquals("保温杯", more.adapter.getData().get(0).getGoods_name());

        // A refresh answered after the user left the list is taken without a crash.
        TestSupport.pull(more.mSwpGift);
        // Destroyed while the refresh is still in flight. The wait then lets its answer arrive at
        // the destroyed screen.
        screen.destroy();
        waitFor(() -> !more.mSwpGift.isRefreshing());
    }

    private GiftDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class);
        intent.putExtra("id", id);
        GiftDetailActivity detail = Robolectric.buildActivity(GiftDetailActivity.class, intent).setup().get();
        // giftInfo is set when the detail answer arrives, so the views checked afterwards are
        // already filled.
        waitFor(() -> detail.giftInfo != null);
        return detail;
    }

    @Test
    public void detailShowsTheGiftAndItsPictureOpensTheViewer() {
        GiftDetailActivity detail = detail(1);
        assertEquals("蓝牙耳机", detail.mTvGiftName.getText().toString());
        assertEquals("x 5", detail.mTvFuAmount.getText().toString());
        assertEquals("x 3", detail.mTvFuAmount1.getText().toString());
        // getCreatedFromResId names the drawable resource the icon holds: the unpressed icon while
        // the gift is not collected.
        assertEquals(R.drawable.ic_collect, shadowOf(detail.mIvCollect.getDrawable()).getCreatedFromResId());
        // The first pager page. Its ImageView exists only after the fragment's view is created,
        // hence the wait.
        ImageFragment page = (ImageFragment) detail.fragments.get(0);
        waitFor(() -> page.mImageView != null);
        page.mImageView.performClick();
        Intent intent = nextStarted(detail);
        assertEquals(ViewPagerImageActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer receives absolute picture URLs that start with the server base URL.
        assertEquals(server.baseUrl() + "/img/gift_earphone.png", intent.getStringArrayExtra("images")[0]);
    }

    @Test
    public void collectTogglesBothWaysAndRefreshesMine() {
        // Logged in both locally and on the server, so collect goes through without the login
        // prompt.
        int uid = TestSupport.loginAs("13800000001");
        GiftDetailActivity detail = detail(2);
        detail.findViewById(R.id.iv_collect).performClick();
        // isCollected flips only after the server answers, which is why the test waits.
        waitFor(() -> detail.isCollected == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_collect_press, shadowOf(detail.mIvCollect.getDrawable()).getCreatedFromResId());
        // The first toggle posted exactly one RefreshEvent.
        assertEquals(1, refreshes);
        assertEquals(1, counts(uid).get("collectNum").getAsInt());

        // The server's mark shows on a fresh detail, and the label uncollects.
        GiftDetailActivity again = detail(2);
        assertEquals(1, again.isCollected);
        assertEquals(R.drawable.ic_collect_press, shadowOf(again.mIvCollect.getDrawable()).getCreatedFromResId());
        TestSupport.idleFor(1000);
        // The text label toggles as well as the icon, here back to not collected.
        again.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> again.isCollected == 0);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(2, refreshes);
        assertEquals(0, counts(uid).get("collectNum").getAsInt());
    }

    @Test
    public void loggedOutCollectAndExchangeAskForLogin() {
        GiftDetailActivity detail = detail(1);
        // Both buttons go through the same login prompt when no user is stored.
        for (int id : new int[] {R.id.iv_collect, R.id.bt_exchange}) {
            TestSupport.idleFor(1000);
            detail.findViewById(id).performClick();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
            // The null check shows that confirming the prompt started LoginActivity and nothing
            // else.
            assertNull(nextStarted(detail));
        }
        // Refused actions post no RefreshEvent.
        assertEquals(0, refreshes);
    }

    private GiftOrderConfirmActivity confirm(GiftDetailActivity detail) {
        detail.findViewById(R.id.bt_exchange).performClick();
        Intent intent = nextStarted(detail);
        // Built from the intent the exchange button started, so the gift id travels with it.
        GiftOrderConfirmActivity confirm = Robolectric.buildActivity(GiftOrderConfirmActivity.class, intent).setup().get();
        // Waits until uiHelper stops showing before the screen is inspected.
        waitFor(() -> !confirm.uiHelper.isShowing());
        return confirm;
    }

    private static void pay(GiftOrderConfirmActivity confirm, String password) {
        TestSupport.idleFor(1000);
        confirm.findViewById(R.id.bt_confirm).performClick();
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        ((GridPasswordView) dialog.findViewById(R.id.pswView)).setText(password);
        // Filling in all six digits closes the password dialog by itself. This is checked before
        // waiting for the exchange answer.
        assertFalse(dialog.isShowing());
        waitFor(() -> !confirm.uiHelper.isShowing());
    }

    /** Adds an address on the server and returns it as stored. */
    private static JsonElement address(int uid, String name) {
        TestSupport.post("api/user/addUserAddress", "uid", uid, "truename", name, "telphone", "13900000000",
                "detail_address", "天河路1号");
        JsonArray all = TestSupport.post("api/user/getUserAddress", "uid", uid).getAsJsonArray();
        // Takes the address just added as the last one in the server's list.
        return all.get(all.size() - 1);
    }

    @Test
    public void exchangeWithTheDefaultAddressTakesTheCardsAndCloses() {
        int uid = TestSupport.loginAs("13800000002");
        // Three cards in all. The exchange below leaves 1, so it uses 2 of them.
        server.grantCards(uid, 1, 1);
        server.grantCards(uid, 3, 2);
        server.setPayPassword(uid, "123456");
        // The user's only address, so the confirm screen shows it and hides the add-address row.
        address(uid, "张三");
        GiftOrderConfirmActivity confirm = confirm(detail(4));
        assertEquals("保温杯", confirm.mTvGoodsName.getText().toString());
        assertEquals("张三", confirm.mTvAddressName.getText().toString());
        assertEquals(View.GONE, confirm.mllAddress.getVisibility());

        pay(confirm, "123456");
        assertEquals("兑换成功，请等待商家发货", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertEquals(1, refreshes);
        assertEquals(1, counts(uid).get("propNum").getAsInt());
        // Order id 1 is the first order on a freshly reset server.
        JsonObject order = TestSupport.post("api/user/getOrderInfoById", "uid", uid, "id", 1).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("保温杯", order.get("goods_name").getAsString());
        assertEquals("张三", order.get("truename").getAsString());
    }

    @Test
    public void exchangeRefusedWithoutAddressForAWrongPasswordAndTooFewCards() {
        int uid = TestSupport.loginAs("13800000003");
        server.grantCards(uid, 1, 1);
        server.setPayPassword(uid, "123456");
        GiftOrderConfirmActivity confirm = confirm(detail(4));
        assertEquals(View.VISIBLE, confirm.mllAddress.getVisibility());
        // The dialog count before the click. An unchanged count afterwards shows no password
        // dialog opened without an address.
        int dialogs = ShadowDialog.getShownDialogs().size();
        confirm.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The address row opens the picker, whose pick comes back on EventBus.
        TestSupport.idleFor(1000);
        confirm.findViewById(R.id.rl_address).performClick();
        assertEquals(PersonalSelectAddressActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
        // Added on the server first, so the picked address has a real id to delete later.
        AddressInfo picked = new Gson().fromJson(address(uid, "李四"), AddressInfo.class);
        // What the picker posts for the tapped address before it closes.
        EventBus.getDefault().post(picked);
        assertEquals("李四", confirm.mTvAddressName.getText().toString());
        assertEquals(View.GONE, confirm.mllAddress.getVisibility());

        // A wrong password is refused with the server's message. The right password then fails on
        // the card count.
        pay(confirm, "654321");
        assertEquals("兑换密码错误", ShadowToast.getTextOfLatestToast());
        pay(confirm, "123456");
        assertEquals("福卡不足，无法兑换该礼品", ShadowToast.getTextOfLatestToast());
        // An address gone from the server since it was picked.
        TestSupport.post("api/user/deleteUserAddress", "uid", uid, "id", picked.getId());
        // One more card is granted before the retry. The address, deleted just above, is what gets
        // refused now.
        server.grantCards(uid, 3, 1);
        // The toast shown earlier had the same text, so a reset is needed for this assertion to
        // see this attempt's toast.
        ShadowToast.reset();
        pay(confirm, "123456");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Nothing was exchanged: the screen stays open, no refresh was posted, and both granted
        // cards are still held.
        assertFalse(confirm.isFinishing());
        assertEquals(0, refreshes);
        assertEquals(2, counts(uid).get("propNum").getAsInt());
    }
}

/*
 * Tests the order list, its four status tabs and the order detail against the stub server. setUp
 * logs in, sets a pay password and adds one address, whose id the exchanges use. Each call to
 * exchange then spends freshly granted cards and makes a new waiting order. Orders are moved on
 * with server.shipOrder and takeDelivery, then read back through PersonalOrderFragment.orders, the
 * RecyclerView rows and the detail screen. tab switches the ViewPager and finds the fragment by
 * its status argument, and loaded also waits until that fragment holds the expected count.
 */
package com.dorremex.fule.ui.personal;

import static com.dorremex.fule.ui.personal.FuWithdrawTest.click;
import static com.dorremex.fule.ui.personal.FuWithdrawTest.row;
import static com.dorremex.fule.ui.personal.FuWithdrawTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.OrderInfo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private StubServer server;
    private int uid;
    private int addressId;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Uses the withdrawal tests' number. The pay password set next is the one that exchange
        // sends.
        uid = TestSupport.loginAs(FuWithdrawTest.MOBILE);
        server.setPayPassword(uid, "123456");
        // The address must exist before any exchange, because exchange passes its id.
        TestSupport.post("api/user/addUserAddress", "uid", uid, "truename", "李四",
                "telphone", "13900139000", "province", "广东省", "city", "深圳市", "district", "南山区",
                "detail_address", "科技园1号", "is_default", "1");
        // Only one address is ever added, so element 0 is it.
        addressId = TestSupport.post("api/user/getUserAddress", "uid", uid).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Exchanges gift 2 (two of card 2 and two of card 3) as the gift screens do; returns the order id. */
    private int exchange() {
        // Cards are granted fresh on every call, so repeated exchanges never run short. The detail
        // test relies on two of each kind per order.
        server.grantCards(uid, 2, 2);
        server.grantCards(uid, 3, 2);
        TestSupport.post("api/goods/exchangeGoods", "uid", uid, "goodsId", 2,
                "addressId", addressId, "payPassword", "123456");
        // The newest order comes first.
        return TestSupport.post("api/user/getUserOrderByStatus", "uid", uid, "status", 0).getAsJsonArray()
                .get(0).getAsJsonObject().get("order_id").getAsInt();
    }

    private void takeDelivery(int orderId) {
        // Marks the order received on the server directly, without going through any screen.
        TestSupport.post("api/user/takeDeliveryGoods", "uid", uid, "id", orderId);
    }

    /**
     * Selecting the page and then idling 10 ms lets the ViewPager attach the fragment. The
     * fragment is matched by its "status" argument rather than by its place in getFragments. The
     * first test shows the statuses: 0 is all, 1 is waiting, 2 is shipped and 3 is done.
     */
    private static PersonalOrderFragment tab(PersonalOrderActivity activity, int status) {
        activity.mVpOrder.setCurrentItem(status);
        TestSupport.idleFor(10);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalOrderFragment && f.getArguments().getInt("status") == status) {
                return (PersonalOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static List<Integer> ids(PersonalOrderFragment tab) {
        List<Integer> ids = new ArrayList<>();
        for (OrderInfo o : tab.orders) {
            ids.add(o.getOrder_id());
        }
        return ids;
    }

    /**
     * orders stays null until the fragment's first load ends, hence the null check before the
     * size.
     */
    private static PersonalOrderFragment loaded(PersonalOrderActivity activity, int status, int count) {
        PersonalOrderFragment tab = tab(activity, status);
        TestSupport.waitFor(() -> tab.orders != null && tab.orders.size() == count);
        return tab;
    }

    @Test
    public void eachTabListsItsOrdersWithTheRowActions() throws Exception {
        // The three orders are made in sequence, so their ids rise: waiting, then shipped, then
        // done. The all tab therefore lists them newest first as done, shipped, waiting.
        int waiting = exchange();
        int shipped = exchange();
        int done = exchange();
        server.shipOrder(uid, shipped);
        server.shipOrder(uid, done);
        takeDelivery(done);
        PersonalOrderActivity activity = Robolectric.buildActivity(PersonalOrderActivity.class).setup().get();

        PersonalOrderFragment all = loaded(activity, 0, 3);
        assertEquals(Arrays.asList(done, shipped, waiting), ids(all));
        assertEquals(Arrays.asList(waiting), ids(loaded(activity, 1, 1)));
        assertEquals(Arrays.asList(shipped), ids(loaded(activity, 2, 1)));
        assertEquals(Arrays.asList(done), ids(loaded(activity, 3, 1)));

        // Back on the first tab, whose view was dropped on the way and reloads.
        loaded(activity, 0, 3);
        // Rows follow the list order, so row 0 is the newest (done) and row 2 is the oldest
        // (waiting).
        View doneRow = row(all.mRvMore, 0);
        View shippedRow = row(all.mRvMore, 1);
        View waitingRow = row(all.mRvMore, 2);
        // A done row hides its button area. The shipped and waiting rows each show a button label
        // that matches their status, and the waiting row also hides the courier icon.
        assertEquals(View.GONE, doneRow.findViewById(R.id.rl_bt).getVisibility());
        assertEquals("确认收货", text(shippedRow, R.id.bt_confirm));
        assertEquals("提醒发货", text(waitingRow, R.id.bt_confirm));
        assertEquals(View.GONE, waitingRow.findViewById(R.id.iv_courier).getVisibility());

        click(waitingRow.findViewById(R.id.bt_confirm));
        assertEquals("已向商家发出提醒", ShadowToast.getTextOfLatestToast());

        // Index 1 is the shipped order. Its number is generated by the server, so only the prefix
        // is checked, and the row and the clipboard are compared against it.
        String postNum = all.orders.get(1).getPost_num();
        assertTrue(postNum.startsWith("SF"));
        assertEquals("快递单号 " + postNum, text(shippedRow, R.id.tv_courier));
        click(shippedRow.findViewById(R.id.iv_courier));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(postNum, clipboard.getText().toString());
        assertEquals("快递单号已复制", ShadowToast.getTextOfLatestToast());

        // A tap on the row itself, not on a button, opens the detail with that order's id.
        click(shippedRow);
        Intent detail = TestSupport.nextStarted(activity);
        assertEquals(PersonalOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped, detail.getIntExtra("orderId", 0));

        // The merchant ships the waiting order: pulling the "待发货" tab empties it.
        server.shipOrder(uid, waiting);
        // tab returns the existing fragment. The pull refetches the waiting status, which the new
        // shipment has left empty.
        PersonalOrderFragment toShip = tab(activity, 1);
        TestSupport.pull(toShip.mSwpOrder);
        TestSupport.waitFor(() -> toShip.orders.isEmpty());
    }

    @Test
    public void confirmingReceiptReloadsFromThePageOne() throws Exception {
        // Twelve shipped orders make two pages, one of ten and one of two. The assertions below
        // rely on the fresh server numbering them 1 to 12, so 12 is on top.
        for (int i = 0; i < 12; i++) {
            server.shipOrder(uid, exchange());
        }
        ActivityController<PersonalOrderActivity> screen = Robolectric.buildActivity(PersonalOrderActivity.class).setup();
        PersonalOrderActivity activity = screen.get();
        PersonalOrderFragment shipped = loaded(activity, 2, 10);
        // Paged by 10: the end of the list asks for page 2 (again after a failure), which is short,
        // so paging stops.
        TestSupport.retryFailedPage(shipped.mRvMore, "api/user/getUserOrderByStatus");
        TestSupport.waitFor(() -> shipped.orders.size() == 12);
        // Idling after the load lets the adapter catch up, so its count matches orders. The set
        // size then shows that no page was appended twice.
        TestSupport.idleFor(100);
        assertEquals(12, shipped.orderAdapter.getItemCount());
        assertEquals(12, new HashSet<>(ids(shipped)).size());

        // Confirm receipt of the newest order: asks, then the list starts again at page 1.
        shipped.mRvMore.scrollToPosition(0);
        click(row(shipped.mRvMore, 0).findViewById(R.id.bt_confirm));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(ask.getActionButton(DialogAction.POSITIVE));
        TestSupport.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Order 12 has left the shipped status, so the reload from page 1 shows ten orders
        // beginning with 11.
        TestSupport.waitFor(() -> shipped.orders.size() == 10 && shipped.orders.get(0).getOrder_id() == 11);
        TestSupport.idleFor(100);
        assertEquals(10, new HashSet<>(ids(shipped)).size());

        // Receipt only of a shipped order: one received meanwhile is refused with the server's word.
        takeDelivery(11);
        click(row(shipped.mRvMore, 0).findViewById(R.id.bt_confirm));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        TestSupport.waitFor(() -> "该订单已完成".equals(ShadowToast.getTextOfLatestToast()));

        // The user confirms another receipt and leaves before the answer comes.
        click(row(shipped.mRvMore, 1).findViewById(R.id.bt_confirm));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // No assertion follows. The test passes as long as delivering the held reply to the
        // destroyed screen throws nothing.
        screen.destroy();
        TestSupport.answerAllCalls();
    }

    @Test
    public void detailShowsTheGiftCardsAddressCourierAndTimes() {
        int id = exchange();
        server.shipOrder(uid, id);
        takeDelivery(id);
        // The server's own record supplies the generated courier number and the delivery and
        // receipt times, which the detail must show unchanged.
        JsonObject order = TestSupport.post("api/user/getOrderInfoById", "uid", uid, "id", id).getAsJsonObject();
        // The detail screen is opened with nothing but the "orderId" extra.
        PersonalOrderDetailActivity detail = Robolectric.buildActivity(PersonalOrderDetailActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        TestSupport.waitFor(() -> detail.mTvGoodsName.getText().length() > 0);
        assertEquals("充电宝", detail.mTvGoodsName.getText().toString());
        assertEquals("鸿运家电", detail.mTvName.getText().toString());
        // Gift 2 takes two cards of each of two kinds, so both counts read x 2.
        assertEquals("x 2", detail.mTvFu1.getText().toString());
        assertEquals("x 2", detail.mTvFu2.getText().toString());
        assertEquals("李四", detail.mTvAddressName.getText().toString());
        assertEquals("13900139000", detail.mTvTel.getText().toString());
        // Province, city, district and detail are joined with no separator.
        assertEquals("广东省深圳市南山区科技园1号", detail.mTvDetailAddress.getText().toString());
        assertEquals("顺丰速运", detail.mTvCourierCompany.getText().toString());
        assertEquals(order.get("post_num").getAsString(), detail.mTvCourierNo.getText().toString());
        assertEquals(order.get("delivery_time").getAsString(), detail.mTvStartTime.getText().toString());
        assertEquals(order.get("receipt_time").getAsString(), detail.mTvEndTime.getText().toString());
    }
}

/*
 * Tests the card backpack and the withdrawal screens against the stub server, with a fresh server
 * and a logged-in user before each test. Cards are granted on the server before a screen opens, so
 * that screen's first load shows them. The static helpers row, click and text are shared with
 * OrderTest. row waits until the adapter has settled and the holder exists, and click idles the
 * main looper so that the next tap counts. The flow runs from the backpack, through the Alipay
 * check and card selection, to the SMS code dialog and the server's deduction.
 */
package com.dorremex.fule.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.ui.view.VerifyCodeDialog;
import com.dorremex.fule.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FuWithdrawTest {

    /**
     * OrderTest logs in with this same number.
     */
    static final String MOBILE = "13800138000";

    /**
     * Kept so that tests can grant cards and read the last SMS code the server issued for MOBILE.
     */
    private StubServer server;
    private int uid;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        uid = TestSupport.loginAs(MOBILE);
    }

    /** Binds the Alipay account on the server (SMS type 6) and stores it as the app does. */
    private void bindAlipay() {
        // The type 6 request must come first, because bindAliAccount sends lastSmsCode(MOBILE),
        // the code that this request produced.
        TestSupport.post("api/base/getSmsByMobile", "mobile", MOBILE, "type", 6);
        TestSupport.post("api/user/bindAliAccount", "uid", uid, "mobile", MOBILE,
                "code", server.lastSmsCode(MOBILE), "ali_account", "pay@example.com", "ali_truename", "张三");
        // Both the server record and the local "aliAccount" entry are written. The test that skips
        // this call expects the not-bound refusal.
        SpUtils.put(RuntimeEnvironment.getApplication(), "aliAccount", "pay@example.com");
    }

    /**
     * Returns a row's view once no adapter updates are pending and a holder exists for the
     * position, so a just-changed list never yields a stale or missing holder. It does not scroll,
     * so the row must already be laid out.
     */
    static View row(RecyclerView list, int position) {
        TestSupport.waitFor(() -> !list.hasPendingAdapterUpdates()
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs on (ButterKnife's clicks are debounced until it does). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes the id names a TextView under root. A missing id makes findViewById return null and
     * this line throw.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myCardsShowsTheBackpackAndWithdrawNeedsAlipayFirst() throws Exception {
        // Kinds 1 and 3, with 12 and 2 cards, give two backpack rows whose amounts read 12个 and
        // 2个.
        server.grantCards(uid, 1, 12);
        server.grantCards(uid, 3, 2);
        PersonalFuActivity fu = Robolectric.buildActivity(PersonalFuActivity.class).setup().get();
        RecyclerView list = fu.findViewById(R.id.rv_my_card);
        TestSupport.waitFor(() -> fu.cardList.size() == 2);
        assertEquals("12个", text(row(list, 0), R.id.tv_amount));
        assertEquals("2个", text(row(list, 1), R.id.tv_amount));

        // Refresh shows what the server holds now.
        server.grantCards(uid, 4, 1);
        TestSupport.pull(fu.mSwMyCard);
        TestSupport.waitFor(() -> fu.cardList.size() == 3);

        // No Alipay account: the bind panel instead of the withdrawal.
        View panel = fu.findViewById(R.id.rl_alipay);
        click(fu.findViewById(R.id.bt_withcash));
        assertEquals(View.VISIBLE, panel.getVisibility());
        ShadowActivity shadow = shadowOf(fu);
        // Nothing has been started, so the withdrawal does not open while no account is bound.
        assertNull(shadow.getNextStartedActivity());
        click(fu.findViewById(R.id.bt_bind));
        ShadowActivity.IntentForResult bind = shadow.getNextStartedActivityForResult();
        assertEquals(PersonalBindAliyunActivity.class.getName(), bind.intent.getComponent().getClassName());
        // Back without binding: the panel stays; bound: it goes.
        shadow.receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The account is bound on the server and stored locally before RESULT_OK arrives, so the
        // result handler finds it.
        bindAlipay();
        shadow.receiveResult(bind.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, panel.getVisibility());

        // Now the withdrawal opens; its RESULT_OK reloads the cards.
        click(fu.findViewById(R.id.bt_withcash));
        ShadowActivity.IntentForResult withdraw = shadow.getNextStartedActivityForResult();
        assertEquals(PersonalWithdrawActivity.class.getName(), withdraw.intent.getComponent().getClassName());
        // A fourth kind is granted before the result, so the reload caused by RESULT_OK is seen as
        // the list growing from 3 to 4.
        server.grantCards(uid, 2, 5);
        shadow.receiveResult(withdraw.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> fu.cardList.size() == 4);
    }

    /**
     * Waits for the withdrawal screen's own card list to load. Every caller grants cards first, or
     * the wait cannot succeed.
     */
    private PersonalWithdrawActivity openWithdraw() {
        PersonalWithdrawActivity w = Robolectric.buildActivity(PersonalWithdrawActivity.class).setup().get();
        TestSupport.waitFor(() -> !w.myCardList.isEmpty());
        return w;
    }

    /**
     * Each tap moves one card of that row's kind. In rv_my_card it moves into the selection, and
     * in rv_select it moves back.
     */
    private static void tap(RecyclerView list, int position, int times) {
        for (int i = 0; i < times; i++) {
            click(row(list, position));
        }
    }

    @Test
    public void withdrawSendsTheSelectedCardsWithTheSmsCode() {
        server.grantCards(uid, 1, 8);
        server.grantCards(uid, 2, 4);
        bindAlipay();
        PersonalWithdrawActivity w = openWithdraw();
        RecyclerView mine = w.findViewById(R.id.rv_my_card);
        RecyclerView chosen = w.findViewById(R.id.rv_select);
        // 8 x 1.00 and 4 x 2.00 selected, one 2.00 moved back: 14.00, of which 95 % and a 5 % fee.
        tap(mine, 0, 8);
        tap(mine, 1, 4);
        tap(chosen, 1, 1);
        // Kind 1 is emptied by 8 taps. Kind 2 had 4, moved 4 and took 1 back, leaving 1 in the
        // backpack and 3 selected. The total is 8 × 1.00 + 3 × 2.00 = 14.00, so the amount is
        // 14.00 × 0.95 = 13.3 and the fee is 14.00 × 0.05 = 0.7, shown without a trailing zero.
        assertEquals("0个", text(row(mine, 0), R.id.tv_amount));
        assertEquals("1个", text(row(mine, 1), R.id.tv_amount));
        assertEquals(" x 3", text(row(chosen, 1), R.id.tv_amount));
        assertEquals("￥ 13.3", w.mTvActualMoney.getText().toString());
        assertEquals("￥ 0.7", w.mTvPoundage.getText().toString());

        click(w.findViewById(R.id.bt_withcash));
        VerifyCodeDialog dialog = w.passwordDialog;
        assertTrue(dialog.isShowing());
        // The dialog repeats the amount after the fee, not the 14.00 total.
        assertEquals("13.3", text(dialog.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("pay@example.com", text(dialog.getWindow().getDecorView(), R.id.tv_alipay));
        // An empty code is refused with a toast before any request is sent.
        click(dialog.findViewById(R.id.bt_apply));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        TextView getCode = dialog.findViewById(R.id.tv_get_code);
        click(getCode);
        // Waits both for the server to have issued a code and for the label to show a countdown
        // ending in s.
        TestSupport.waitFor(() -> server.lastSmsCode(MOBILE) != null && getCode.getText().toString().endsWith("s"));
        // A second tap while the countdown runs is refused.
        click(getCode);
        assertEquals("两分钟内不能重复发送", ShadowToast.getTextOfLatestToast());

        // A wrong code: the server's message, the dialog stays open and the cards stay.
        ((TextView) dialog.findViewById(R.id.et_code)).setText("000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");
        click(dialog.findViewById(R.id.bt_apply));
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.et_code)).setText(server.lastSmsCode(MOBILE));
        click(dialog.findViewById(R.id.bt_apply));
        // Success shows the panel and closes the dialog. After 1200 ms of idling the screen has
        // finished with RESULT_OK, the result that reloads the backpack in the first test.
        TestSupport.waitFor(() -> w.mRlSuccessWithdraw.getVisibility() == View.VISIBLE);
        assertFalse(dialog.isShowing());
        TestSupport.idleFor(1200);
        assertTrue(w.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());

        // The server took 8 + 3 cards: one card of kind 2 is left.
        PersonalWithdrawActivity again = openWithdraw();
        // Kind 1 had 8 granted and 8 taken. Kind 2 had 4 granted and 3 taken, leaving a single row
        // of kind 2 holding one card.
        assertEquals(1, again.myCardList.size());
        assertEquals(2, again.myCardList.get(0).getProp_id());
        assertEquals(1, again.myCardList.get(0).getProp_num());

        // After two minutes the code can be asked for again.
        TestSupport.idleFor(120000);
        // The clock is advanced 120000 ms on the finished dialog's own view, past the countdown
        // started above.
        assertEquals("获得验证码", getCode.getText().toString());
    }

    @Test
    public void withdrawChecksTheSelectionAndTheAlipayAccount() {
        // Ten cards in all (9 of kind 1 and 1 of kind 2) reach the minimum only when both kinds
        // are chosen. There is no Alipay binding, so the last check to fail is the account.
        server.grantCards(uid, 1, 9);
        server.grantCards(uid, 2, 1);
        PersonalWithdrawActivity w = openWithdraw();
        RecyclerView mine = w.findViewById(R.id.rv_my_card);
        RecyclerView chosen = w.findViewById(R.id.rv_select);
        View button = w.findViewById(R.id.bt_withcash);

        // The checks are met in this order. A tap on the selection row while nothing is chosen is
        // refused first. An empty withdrawal is refused next, then 9 cards, one short of the
        // minimum. A tenth tap on the emptied kind 1 is refused as well. The tenth card from kind
        // 2 finally passes the count and fails on the account.
        tap(chosen, 0, 1);
        assertEquals("你已经没有选取该类福包", ShadowToast.getTextOfLatestToast());
        click(button);
        assertEquals("请选择提现的福包", ShadowToast.getTextOfLatestToast());
        tap(mine, 0, 9);
        click(button);
        assertEquals("提现最少需要10张福卡，请继续努力!", ShadowToast.getTextOfLatestToast());
        tap(mine, 0, 1);
        assertEquals("你已经没有该类福包", ShadowToast.getTextOfLatestToast());
        tap(mine, 1, 1);
        click(button);
        assertEquals("当前未绑定支付宝，请在个人资料页绑定支付宝再提现!", ShadowToast.getTextOfLatestToast());
        // passwordDialog is already created here, since isShowing is called on it, but it was
        // never shown.
        assertFalse(w.passwordDialog.isShowing());
    }
}

/*
 * Covers the login screens against the StubServer: phone login with an SMS code, the code button's
 * checks and countdown, registration, social sign-in through three platforms and the agreement
 * page. The server hands out codes that tests read back with lastSmsCode, so a test types the same
 * code a user would receive. Social sign-in is driven by sharesdk.<platform>.<field> system
 * properties, which tearDown removes so each test starts with no platform account. Each screen is
 * built from the intent the previous one started, and click idles the main looper so the listeners
 * act before the next step.
 */
package com.dorremex.fule.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.ui.home.MainActivity;
import com.dorremex.fule.ui.home.MineFragment;
import com.dorremex.fule.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The order matches the wx, qq and weibo buttons and loginType 1 to 3 in the social test.
     */
    private static final String[] PLATFORMS = {"Wechat", "QQ", "SinaWeibo"};
    /**
     * The toast shown once a code request succeeds.
     */
    private static final String SENT = "验证码已发送，请注意查收";

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The application context through which SpUtils reads the stored login state.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // stringPropertyNames returns a set that is not backed by the properties, so entries can
        // be cleared while iterating it.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("sharesdk.")) {
                System.clearProperty(name);
            }
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected screen before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the main looper run (the debounced listeners take one click per pass). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the toast that the click's answer shows. */
    private static String clickForToast(Activity activity, int id) {
        // Reset so the wait ends on this click's toast, not an older one.
        ShadowToast.reset();
        click(activity, id);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the number, asks for a code and types the code the server sent. */
    private String typeNumberAndCode(Activity activity, String mobile) {
        type(activity, R.id.et_tel, mobile);
        assertEquals(SENT, clickForToast(activity, R.id.tv_get_code));
        // The code is read back from the server for that number and returned so callers can reuse
        // it or type a different one.
        type(activity, R.id.et_code, server.lastSmsCode(mobile));
        return server.lastSmsCode(mobile);
    }

    private void assertLoggedIn(String mobile) {
        assertTrue(SpUtils.isLogin(context));
        // For a mobile that already has a user, createUser is relied on to return that user's id.
        assertEquals(server.createUser(mobile), SpUtils.getUserId(context));
        assertEquals(mobile, SpUtils.getString(context, "mobile"));
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void phoneLoginFromTheMineTabShowsTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_mine);
        click(main, R.id.civ_head);
        // The avatar click while logged out warns with the not-logged-in string and starts the
        // login screen.
        assertEquals(context.getString(R.string.user_no_login), ShadowToast.getTextOfLatestToast());
        LoginActivity login = start(LoginActivity.class, TestSupport.nextStarted(main));

        typeNumberAndCode(login, "13800138000");
        click(login, R.id.bt_login);
        // A successful login finishes the login screen once the answer is in.
        TestSupport.waitFor(login::isFinishing);

        assertLoggedIn("13800138000");
        // The default nickname ends in the mobile's last four digits, 8000.
        assertEquals("福卡用户8000", SpUtils.getString(context, "nickName"));
        TextView name = null;
        // The mine fragment's name view shows the new user with no refresh step.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                name = f.getView().findViewById(R.id.tv_name);
            }
        }
        assertEquals("福卡用户8000", name.getText().toString());
    }

    @Test
    public void getCodeChecksTheNumberAndCountsDown120Seconds() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_tel, "12345");
        // A five-digit number fails the local check, and no code reaches the server.
        assertEquals(context.getString(R.string.user_hint_right_tel), clickForToast(login, R.id.tv_get_code));
        assertNull(server.lastSmsCode("12345"));
        // A failed request shows its error and starts no countdown.
        type(login, R.id.et_tel, "13900139000");
        server.stop();
        try {
            assertTrue(clickForToast(login, R.id.tv_get_code).length() > 0);
            // The label keeps its idle text, so no countdown started after the failure.
            assertEquals("获得验证码", text(login, R.id.tv_get_code));
        } finally {
            TestSupport.restart();
        }

        // Fetched again after the restart, so lastSmsCode reads the running server.
        server = TestSupport.server();
        String first = typeNumberAndCode(login, "13900139000");
        // The countdown starts at 120 s and may already read 119 s by the time of the check.
        assertTrue(text(login, R.id.tv_get_code).matches("1(19|20)s"));
        TestSupport.idleFor(118000);
        // After 118 s of idle time, 1 or 2 seconds are left, allowing for the same one-second
        // slack, and the label no longer takes clicks.
        assertTrue(text(login, R.id.tv_get_code).matches("[12]s"));
        assertFalse(login.findViewById(R.id.tv_get_code).isClickable());
        // While it counts down, a tap asks for nothing.
        click(login, R.id.tv_get_code);
        // The code is unchanged, so the tap during the countdown sent no request.
        assertEquals(first, server.lastSmsCode("13900139000"));

        TestSupport.idleFor(2000);
        // Two more seconds end the 120 s and restore the idle label and clickability, and a new
        // request then succeeds.
        assertEquals("获得验证码", text(login, R.id.tv_get_code));
        assertTrue(login.findViewById(R.id.tv_get_code).isClickable());
        typeNumberAndCode(login, "13900139000");
    }

    @Test
    public void loginRefusesABadNumberNoCodeAndAWrongOrReusedCode() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_tel, "2380013800");
        type(login, R.id.et_code, "123456");
        // A ten-digit number is refused by the local check before the code is looked at.
        assertEquals(context.getString(R.string.user_hint_right_tel), clickForToast(login, R.id.bt_login));
        type(login, R.id.et_tel, "13800138000");
        type(login, R.id.et_code, "");
        assertEquals(context.getString(R.string.user_hint_input_code), clickForToast(login, R.id.bt_login));
        type(login, R.id.et_code, "123456");
        // A code for a number that has never asked for one is refused.
        assertEquals("请先获取验证码", clickForToast(login, R.id.bt_login));

        String code = typeNumberAndCode(login, "13800138000");
        // Picks a code that surely differs from the real one, whatever it is.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", clickForToast(login, R.id.bt_login));
        assertFalse(login.isFinishing());
        assertFalse(SpUtils.isLogin(context));

        type(login, R.id.et_code, code);
        click(login, R.id.bt_login);
        TestSupport.waitFor(login::isFinishing);
        // The code is used up by the login.
        LoginActivity again = loginScreen();
        type(again, R.id.et_tel, "13800138000");
        type(again, R.id.et_code, code);
        // Reusing the consumed code gets the same answer as never having asked for one.
        assertEquals("请先获取验证码", clickForToast(again, R.id.bt_login));
    }

    @Test
    public void registerCreatesTheUserAndLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        // The register link starts the shared register-or-bind screen, which is titled for
        // registering here.
        LoginBindRegisterActivity register = start(LoginBindRegisterActivity.class, TestSupport.nextStarted(login));
        assertEquals("注册", text(register, R.id.tv_title));

        String code = typeNumberAndCode(register, "13700137000");
        assertTrue(text(register, R.id.tv_get_code).matches("1(19|20)s"));
        type(register, R.id.et_tel, "1370013700");
        assertEquals(context.getString(R.string.user_hint_right_tel), clickForToast(register, R.id.bt_apply));
        type(register, R.id.et_tel, "13700137000");
        type(register, R.id.et_code, "");
        assertEquals(context.getString(R.string.user_hint_input_code), clickForToast(register, R.id.bt_apply));
        type(register, R.id.et_code, code);
        click(register, R.id.bt_apply);
        // Registering finishes both the register screen and the login screen behind it.
        TestSupport.waitFor(() -> register.isFinishing() && login.isFinishing());
        assertLoggedIn("13700137000");

        // A number already registered is refused.
        LoginBindRegisterActivity second = Robolectric.buildActivity(LoginBindRegisterActivity.class).setup().get();
        typeNumberAndCode(second, "13700137000");
        // The screen stays open after the refusal.
        assertEquals("该手机号已注册，请直接登录", clickForToast(second, R.id.bt_apply));
        assertFalse(second.isFinishing());
    }

    @Test
    public void socialSignInBindsAPhoneFirstThenLogsIn() {
        String[] mobiles = {"15000000001", "15000000002", "15000000003"};
        for (int i = 0; i < PLATFORMS.length; i++) {
            // Each platform's sign-in result is set under its own prefix.
            String p = "sharesdk." + PLATFORMS[i] + ".";
            System.setProperty(p + "userID", "id-" + i);
            System.setProperty(p + "openid", "open-" + i);
            System.setProperty(p + "unionid", "union-" + i);
            System.setProperty(p + "nickname", "nick" + i);
            System.setProperty(p + "icon", "http://img.example/" + i + ".png");
            // Button for platform i, in the same order as PLATFORMS.
            int button = new int[] {R.id.iv_wx, R.id.iv_qq, R.id.iv_weibo}[i];
            // Logged out again before each platform.
            SpUtils.clear(context);

            // A new account: code 2, and the bind screen opens with the platform's data.
            LoginActivity login = loginScreen();
            assertEquals("该账号尚未绑定手机号，请先绑定", clickForToast(login, button));
            Intent bindIntent = TestSupport.nextStarted(login);
            // loginType is the platform's position plus one.
            assertEquals(i + 1, bindIntent.getIntExtra("loginType", 0));
            LoginBindRegisterActivity bind = start(LoginBindRegisterActivity.class, bindIntent);
            assertEquals("绑定手机号", text(bind, R.id.tv_title));
            typeNumberAndCode(bind, mobiles[i]);
            click(bind, R.id.bt_apply);
            TestSupport.waitFor(() -> bind.isFinishing() && login.isFinishing());
            assertLoggedIn(mobiles[i]);
            assertEquals("nick" + i, SpUtils.getString(context, "nickName"));
            // Binding stores the platform's nickname and icon as the user's name and avatar.
            assertEquals("http://img.example/" + i + ".png", SpUtils.getString(context, "header"));

            // The bound account logs in at once.
            SpUtils.clear(context);
            LoginActivity again = loginScreen();
            click(again, button);
            TestSupport.waitFor(again::isFinishing);
            // An account already bound logs in directly and starts no bind screen.
            assertNull(TestSupport.nextStarted(again));
            assertLoggedIn(mobiles[i]);
        }
    }

    @Test
    public void bindingANumberAlreadyRegisteredJoinsThatUser() {
        int uid = server.createUser("15100000000");
        // Asks for a code for the number so the account binding below can use it.
        TestSupport.post("api/base/getSmsByMobile", "mobile", "15100000000", "type", 6);
        // Gives the existing user an account, so the aliAccount preference can show which user the
        // bind joined.
        TestSupport.post("api/user/bindAliAccount", "uid", uid, "mobile", "15100000000",
                "code", server.lastSmsCode("15100000000"), "ali_account", "ali@example.com", "ali_truename", "张三");
        System.setProperty("sharesdk.QQ.userID", "qq-1");
        System.setProperty("sharesdk.QQ.nickname", "qq nick");
        System.setProperty("sharesdk.QQ.icon", "http://img.example/qq.png");

        LoginActivity login = loginScreen();
        // The QQ data belongs to no bound account, so the bind screen opens; the toast is awaited
        // but not checked.
        clickForToast(login, R.id.iv_qq);
        LoginBindRegisterActivity bind = start(LoginBindRegisterActivity.class, TestSupport.nextStarted(login));
        typeNumberAndCode(bind, "15100000000");
        click(bind, R.id.bt_apply);
        TestSupport.waitFor(bind::isFinishing);
        assertEquals(uid, SpUtils.getUserId(context));
        assertEquals("福卡用户0000", SpUtils.getString(context, "nickName"));
        // The bind joins the existing user: its id, default nickname and account are stored, not
        // the platform's nickname.
        assertEquals("ali@example.com", SpUtils.getString(context, "aliAccount"));
    }

    @Test
    public void aPlatformWithoutItsClientShowsItsToast() {
        LoginActivity login = loginScreen();
        // With no sharesdk properties set, each button shows its platform's client-unavailable
        // string.
        click(login, R.id.iv_wx);
        assertEquals(context.getString(R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_qq);
        assertEquals(context.getString(R.string.ssdk_qq_client_inavailable), ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_weibo);
        assertEquals(context.getString(R.string.ssdk_weibo_client_inavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theAgreementOpensFromTheLoginScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_agreement);
        LoginAgreementActivity agreement = start(LoginAgreementActivity.class, TestSupport.nextStarted(login));
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        ArrayList<View> found = new ArrayList<>();
        // The agreement is found by a phrase in it, and the view holding it must show the whole
        // agreement_text resource.
        agreement.getWindow().getDecorView().findViewsWithText(found, "欢迎使用福卡", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(context.getString(R.string.agreement_text), ((TextView) found.get(0)).getText().toString());
    }
}

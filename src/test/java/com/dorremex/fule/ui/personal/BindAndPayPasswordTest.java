/*
 * Robolectric tests for binding an Alipay account and for setting the pay password, both reached
 * from the profile screen set up through ProfileTest. setUp starts the stub server and logs in
 * through ProfileTest, whose MOBILE number the screens show prefilled; the SMS code each test
 * types is read back from the server with lastSmsCode. A full flow opens the screen from the
 * intent the profile started for a result, requests a code, fills the fields, submits, then hands
 * RESULT_OK back to the profile and waits for its label to change. The check tests walk the
 * validation toasts in the order the screens test their fields. tearDown runs what is still queued
 * on the main looper after each test.
 */
package com.dorremex.fule.ui.personal;

import static com.dorremex.fule.ui.personal.ProfileTest.MOBILE;
import static com.dorremex.fule.ui.personal.ProfileTest.click;
import static com.dorremex.fule.ui.personal.ProfileTest.openProfile;
import static com.dorremex.fule.ui.personal.ProfileTest.started;
import static com.dorremex.fule.ui.personal.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Binding Alipay and setting the pay password, from the profile. */
@RunWith(RobolectricTestRunner.class)
public class BindAndPayPasswordTest {

    /**
     * Kept so the tests can read the last SMS code sent to MOBILE.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        ProfileTest.loginAs(server);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast. */
    private static void clickFor(Activity activity, int id, String toast) {
        // Without the reset, an earlier toast with the same text would end the wait before the
        // click had any effect.
        ShadowToast.reset();
        click(activity, id);
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for the SMS code: the toast, then the countdown on the label until it ends. */
    private String requestCode(Activity activity, String toast) {
        clickFor(activity, R.id.tv_get_code, toast);
        // One second of looper time lets the countdown start, so the label ends in "s".
        TestSupport.idleFor(1000);
        assertTrue(text(activity, R.id.tv_get_code).endsWith("s"));
        // a tap during the countdown sends nothing
        String code = server.lastSmsCode(MOBILE);
        click(activity, R.id.tv_get_code);
        assertEquals(code, server.lastSmsCode(MOBILE));
        return code;
    }

    @Test
    public void bindAlipayStoresTheAccountAndTheProfileShowsIt() {
        PersonalDataActivity profile = openProfile();
        click(profile, R.id.rl_alipay);
        IntentForResult bind = started(profile, PersonalBindAliyunActivity.class, 50);
        PersonalBindAliyunActivity screen = Robolectric.buildActivity(PersonalBindAliyunActivity.class, bind.intent)
                .setup().get();
        assertEquals(MOBILE, text(screen, R.id.et_tel));
        String code = requestCode(screen, "成功");
        // Advancing the looper far enough lets the countdown end and the label go back to its
        // first text.
        TestSupport.idleFor(120000);
        assertEquals("获得验证码", text(screen, R.id.tv_get_code));

        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_account, "zhangsan@example.com");
        type(screen, R.id.et_code, code);
        click(screen, R.id.bt_apply);
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A successful bind stores the account locally under aliAccount as well as finishing with
        // RESULT_OK.
        assertEquals("zhangsan@example.com", SpUtils.getString(screen, "aliAccount"));

        // The result is delivered by hand as if the bind screen had returned, which makes the
        // profile reload its Alipay label.
        shadowOf(profile).receiveResult(bind.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "已绑定".equals(text(profile, R.id.tv_alipay)));
        // once bound, the profile opens the "already bound" page, which opens the binding screen
        click(profile, R.id.rl_alipay);
        IntentForResult bound = started(profile, PersonalBindAliActivity.class, 50);
        PersonalBindAliActivity page = Robolectric.buildActivity(PersonalBindAliActivity.class, bound.intent)
                .setup().get();
        click(page, R.id.bt_sure);
        assertEquals(PersonalBindAliyunActivity.class.getName(),
                TestSupport.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void bindAlipayChecksNameAccountCodeInOrderAndRefusesAWrongCode() {
        PersonalBindAliyunActivity screen = Robolectric.buildActivity(PersonalBindAliyunActivity.class)
                .setup().get();
        clickFor(screen, R.id.bt_apply, "请输入真实姓名");
        type(screen, R.id.et_name, "张三");
        clickFor(screen, R.id.bt_apply, "请输入支付宝账号");
        type(screen, R.id.et_account, "zhangsan@example.com");
        clickFor(screen, R.id.bt_apply, "请输入验证码");
        String code = requestCode(screen, "成功");
        // Chooses a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        clickFor(screen, R.id.bt_apply, "验证码错误");
        assertFalse(screen.isFinishing());
        // After the refusal nothing has been stored under aliAccount, so it reads back empty.
        assertEquals("", SpUtils.getString(screen, "aliAccount"));

        // with no valid stored number no code is asked for
        SpUtils.put(screen, "mobile", "");
        PersonalBindAliyunActivity noNumber = Robolectric.buildActivity(PersonalBindAliyunActivity.class)
                .setup().get();
        clickFor(noNumber, R.id.tv_get_code, "请输入正确的手机号");
    }

    @Test
    public void payPasswordIsSetAndTheProfileShowsIt() {
        PersonalDataActivity profile = openProfile();
        assertEquals("未设置", text(profile, R.id.tv_pay_password));
        click(profile, R.id.rl_pay_password);
        IntentForResult set = started(profile, PersonalPayPassWordActivity.class, 50);
        PersonalPayPassWordActivity screen = Robolectric.buildActivity(PersonalPayPassWordActivity.class, set.intent)
                .setup().get();
        assertEquals(MOBILE, text(screen, R.id.et_tel));
        String code = requestCode(screen, "验证码已发送，请注意查收");
        type(screen, R.id.et_code, code);
        type(screen, R.id.et_psd, "123456");
        type(screen, R.id.et_psd1, "123456");
        click(screen, R.id.bt_sure);
        TestSupport.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(profile).receiveResult(set.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "已设置".equals(text(profile, R.id.tv_pay_password)));
        // once set, the profile opens the "already set" page, which opens the setting screen
        click(profile, R.id.rl_pay_password);
        IntentForResult page = started(profile, PersonalPayPsdActivity.class, 50);
        PersonalPayPsdActivity psd = Robolectric.buildActivity(PersonalPayPsdActivity.class, page.intent)
                .setup().get();
        click(psd, R.id.bt_sure);
        Intent next = TestSupport.nextStarted(psd);
        assertEquals(PersonalPayPassWordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void payPasswordChecksItsFieldsAndRefusesAWrongCode() {
        PersonalPayPassWordActivity screen = Robolectric.buildActivity(PersonalPayPassWordActivity.class)
                .setup().get();
        clickFor(screen, R.id.bt_sure, "请输入验证码");
        type(screen, R.id.et_code, "123456");
        // Both password fields give the same empty-field toast, and once both are filled,
        // differing passwords are refused next.
        clickFor(screen, R.id.bt_sure, "输入不能为空");
        type(screen, R.id.et_psd, "123456");
        clickFor(screen, R.id.bt_sure, "输入不能为空");
        type(screen, R.id.et_psd1, "654321");
        clickFor(screen, R.id.bt_sure, "两次输入的密码不一致");

        String code = requestCode(screen, "验证码已发送，请注意查收");
        type(screen, R.id.et_psd1, "123456");
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        clickFor(screen, R.id.bt_sure, "验证码错误");
        assertFalse(screen.isFinishing());
        // After the refusal the screen stays open and uiHelper is not left showing.
        assertFalse(screen.uiHelper.isShowing());
    }
}

/*
 * Exercises the voice-claim screen. open builds it for an advert and waits for its details, touch
 * feeds raw motion events to the voice button, and the iflytek.hear system property sets the text
 * the screen treats as heard in the next recording. A press opens the recording dialog and a
 * release closes it. The heard text is then compared with the slogan; a close reading sends a
 * claim to the server and shows a success overlay before the obtained-card screen starts, and any
 * other reading gets a toast.
 */
package com.dorremex.fule.ui.grabfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.ui.login.LoginActivity;
import com.dorremex.fule.ui.view.LoadingDialog;
import com.dorremex.fule.ui.view.ViewPagerImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Claiming a card by reading the advert's slogan aloud (FuSoundActivity with SoundButton). */
@RunWith(RobolectricTestRunner.class)
public class FuSoundTest {

    @Before
    public void setUp() {
        // Called for its effect on the server; the handle it returns is not used here.
        TestSupport.server();
    }

    @After
    public void tearDown() {
        // Cleared after every test, failed ones included, because system properties outlive a
        // single test.
        System.clearProperty("iflytek.hear");
    }

    /** The claim screen of an advert, once its details have arrived. */
    static FuSoundActivity open(int adId) {
        // The claim screen reads the advert id from the adId extra.
        Intent intent = new Intent().putExtra("adId", adId);
        final FuSoundActivity activity = Robolectric.buildActivity(FuSoundActivity.class, intent).setup().get();
        // Callers read the name, the slogan and the button state right after this, so the details
        // must have arrived first.
        TestSupport.waitFor(() -> activity.fuCardDetail != null);
        return activity;
    }

    private static void touch(View button, int action, float x, float y) {
        // Down time and event time are both the current uptime, and x and y are in the button's
        // own coordinates, so a negative x lies outside it.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        button.dispatchTouchEvent(event);
        // MotionEvent.obtain takes the event from a pool, so it is recycled once dispatched.
        event.recycle();
    }

    /** Presses the voice button and waits until the recording dialog is up. */
    private static void press(FuSoundActivity activity) {
        touch(activity.mBtPlay, MotionEvent.ACTION_DOWN, 10, 10);
        // The dialog showing before the press is kept, so the wait ends only on a new dialog and
        // not on one left over from an earlier reading.
        final Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Holds the button while reading the text aloud, then releases it. */
    private static void read(FuSoundActivity activity, String text) {
        // Set before the press, so the text is in place for the whole recording.
        System.setProperty("iflytek.hear", text);
        press(activity);
        touch(activity.mBtPlay, MotionEvent.ACTION_UP, 10, 10);
    }

    @Test
    public void readingTheSloganClaimsTheCardAndShowsIt() {
        TestSupport.loginAs("13800000001");
        FuSoundActivity activity = open(1);
        assertEquals("福满堂茶饮", activity.mTvName.getText().toString());
        assertEquals("喝福满堂好茶，福气满满！", activity.mTvPlay.getText().toString());
        assertEquals(View.VISIBLE, activity.mBtPlay.getVisibility());

        System.setProperty("iflytek.hear", "喝福满堂好茶福气满满");
        press(activity);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The press gives a 30 ms vibration as feedback, read from the shadow vibrator.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        Dialog recording = ShadowDialog.getLatestDialog();
        touch(activity.mBtPlay, MotionEvent.ACTION_UP, 10, 10);
        // The release closes the recording dialog, and a LoadingDialog takes its place while the
        // claim request runs.
        assertFalse(recording.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);

        TestSupport.waitFor(() -> activity.mRlSuccessSound.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // When the overlay shows, the loading dialog is gone and the toast names the card that was
        // won.
        assertEquals("恭喜您获得一张爱国福", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mBtPlay.getVisibility());
        // Nothing is started while the overlay shows; the obtained-card screen comes only after a
        // delay.
        assertNull(TestSupport.nextStarted(activity));
        // 1400 ms of idle time lets the delayed step run: the overlay hides and the obtained-card
        // screen starts with the claimed card's FuInfo, one 爱国福.
        TestSupport.idleFor(1400);
        assertEquals(View.GONE, activity.mRlSuccessSound.getVisibility());
        Intent next = TestSupport.nextStarted(activity);
        assertEquals(FuObtainActivity.class.getName(), next.getComponent().getClassName());
        FuInfo info = (FuInfo) next.getSerializableExtra("FuInfo");
        assertEquals("爱国福", info.getProp_name());
        assertEquals(1, info.getProp_num());

        FuObtainActivity obtained = Robolectric.buildActivity(FuObtainActivity.class, next).setup().get();
        assertEquals("获得福包", ((TextView) obtained.findViewById(R.id.tv_title)).getText().toString());

        // Opened again, the advert shows it is already claimed.
        FuSoundActivity again = open(1);
        // Once claimed, the button is gone while the slogan stays visible.
        assertEquals(View.GONE, again.mBtPlay.getVisibility());
        assertEquals(View.VISIBLE, again.mTvPlay.getVisibility());
    }

    @Test
    public void loggedOutThePressAsksToLogIn() {
        FuSoundActivity activity = open(1);
        // Without a login the press opens a MaterialDialog instead of recording, and its positive
        // button starts the login screen.
        touch(activity.mBtPlay, MotionEvent.ACTION_DOWN, 10, 10);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(activity).getComponent().getClassName());
    }
    @Test
    public void onlyAReadingCloseToTheSloganClaims() {
        TestSupport.loginAs("13800000002");
        FuSoundActivity activity = open(1);
        // Same length, other words: refused on the device, nothing is claimed.
        read(activity, "鸿运家电温暖万家好吗");
        // The refusal toast is the fixed prefix followed by exactly the heard text, and the
        // recording dialog is closed.
        TestSupport.waitFor(() -> "识别错误:鸿运家电温暖万家好吗".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.mRlSuccessSound.getVisibility());
        // A refused reading leaves the button in place, so the user can try again.
        assertEquals(View.VISIBLE, activity.mBtPlay.getVisibility());
        // A reading of another length is refused too.
        read(activity, "喝好茶");
        TestSupport.waitFor(() -> "识别错误:喝好茶".equals(ShadowToast.getTextOfLatestToast()));
        // One syllable in ten misheard (运 for 福) still passes the pinyin comparison.
        read(activity, "喝福满堂好茶运气满满");
        // The accepted reading is claimed in full: the overlay shows and the same success toast
        // appears as for an exact reading.
        TestSupport.waitFor(() -> activity.mRlSuccessSound.getVisibility() == View.VISIBLE);
        assertEquals("恭喜您获得一张爱国福", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondClaimOfTheSameAdvertIsRefused() {
        TestSupport.loginAs("13800000003");
        FuSoundActivity first = open(2);
        // Both screens are opened before either claims, so the second still shows its button and
        // the refusal has to come from the server.
        FuSoundActivity second = open(2);
        // The first screen claims with the exact slogan; the second reading differs by a
        // near-sounding character only.
        read(first, "鸿运家电温暖万家");
        TestSupport.waitFor(() -> first.mRlSuccessSound.getVisibility() == View.VISIBLE);
        // Near sounding: 完 and 万 read the same without tones.
        read(second, "鸿运家电温暖完家");
        TestSupport.waitFor(() -> "您已经领取过该广告的福卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, second.mRlSuccessSound.getVisibility());
        // After the delay only the screen that claimed moves on, and the refused one starts
        // nothing.
        TestSupport.idleFor(1400);
        assertEquals(FuObtainActivity.class.getName(), TestSupport.nextStarted(first).getComponent().getClassName());
        assertNull(TestSupport.nextStarted(second));
    }

    @Test
    public void slidingOffCancelsAndSilenceIsReported() {
        TestSupport.loginAs("13800000004");
        FuSoundActivity activity = open(1);
        System.setProperty("iflytek.hear", "喝福满堂好茶福气满满");
        press(activity);
        Dialog recording = ShadowDialog.getLatestDialog();
        // Moving to x = -20 leaves the button, which switches its text to the release-to-cancel
        // string and shows the dialog's cancel background.
        touch(activity.mBtPlay, MotionEvent.ACTION_MOVE, -20, 10);
        assertEquals(activity.getString(R.string.release_cancel), activity.mBtPlay.getText().toString());
        assertEquals(View.VISIBLE, recording.findViewById(R.id.dm_rl_bg2).getVisibility());
        // Releasing outside the button cancels: after 2000 ms the dialog is shut, no newer dialog
        // has replaced it and no toast appeared, so nothing was sent.
        touch(activity.mBtPlay, MotionEvent.ACTION_UP, -20, 10);
        TestSupport.idleFor(2000);
        assertFalse(recording.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == recording);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mRlSuccessSound.getVisibility());

        // An empty reading means the user said nothing and gets its own toast rather than the
        // mismatch one.
        read(activity, "");
        TestSupport.waitFor(() -> "您没有说话".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.mBtPlay.getVisibility());
    }

    @Test
    public void theAdvertPictureOpensTheImageViewer() {
        FuSoundActivity activity = open(1);
        activity.mIvContent.performClick();
        Intent next = TestSupport.nextStarted(activity);
        // The picture click starts the viewer with the advert's two image URLs.
        assertEquals(2, next.getStringArrayExtra("images").length);
        ViewPagerImageActivity viewer = Robolectric.buildActivity(ViewPagerImageActivity.class, next).setup().get();
        TextView index = viewer.findViewById(R.id.tv_index);
        // The viewer's index label counts from 1 and follows the pager's current page.
        assertEquals("1 / 2", index.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals("2 / 2", index.getText().toString());
    }
}

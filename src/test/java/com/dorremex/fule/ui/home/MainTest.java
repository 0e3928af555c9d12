/*
 * Checks the main screen's tab switching, the back-press warning and the update flow. When the
 * server reports a newer version than the installed one, an update dialog appears; confirming it
 * shows a progress dialog and asks the system to start AppUpdateService. The service is built by
 * hand from that recorded intent, because Robolectric records service starts without running them,
 * and the tests then watch the progress dialog and the cache file. A test that stops the server
 * restarts it in finally so later tests still have one.
 */
package com.dorremex.fule.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.dorremex.fule.AppStart;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.service.AppUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** Lets answers still on the way arrive (for checks that something did not happen). */
    static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper with a 25 ms sleep give replies from other
        // threads about half a second to post back and run, so a check that something did not
        // happen is not passed merely because its answer had not come yet.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling runs what the click posted, such as the pager's page change, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSelected(MainActivity main, int page) {
        assertEquals(page, main.mVpMain.getCurrentItem());
        // Rows follow page order, home, gift and mine, each as icon and label; only the row of the
        // given page may be selected.
        View[][] tabs = {{main.mIvHome, main.mTvHome}, {main.mIvGift, main.mTvGift}, {main.mIvMine, main.mTvMine}};
        for (int i = 0; i < 3; i++) {
            assertEquals(i == page, tabs[i][0].isSelected());
            assertEquals(i == page, tabs[i][1].isSelected());
        }
    }

    @Test
    public void tabsSwitchPagesAndBackOnceAsksAgain() {
        MainActivity main = AppStart.launch();
        assertSelected(main, 0);
        // Tabs are clicked out of order, mine then gift then home, so each is checked as a switch
        // from a different tab.
        click(main, R.id.rl_mine);
        assertSelected(main, 2);
        click(main, R.id.rl_gift);
        assertSelected(main, 1);
        click(main, R.id.rl_home);
        assertSelected(main, 0);

        // A single back press only warns with a toast; the activity keeps running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** Clicks "更新" in the update dialog and returns the download the app asked the system to run. */
    private static Intent confirmUpdate(MainActivity main) {
        // The dialog appears only after the version check answers, so it is waited for.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        // The message must match the release notes exactly, line breaks included.
        assertEquals("1. 新增礼品分类浏览\n2. 福卡领取更流畅\n3. 修复已知问题", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Confirming swaps the dialog for the progress dialog and records the service start on the
        // activity's shadow.
        assertTrue(main.updateProgressDialog.isShowing());
        return shadowOf(main).getNextStartedService();
    }

    @Test
    public void newerVersionOffersUpdateThatDownloadsIntoTheCacheFolder() {
        MainActivity main = AppStart.launch();
        File apk = new File(main.getExternalCacheDir(), "fule.apk");
        // Removed first, so the later isFile and length checks can only pass on a file this
        // download wrote.
        apk.delete();
        Intent download = confirmUpdate(main);
        // startCommand(0, 1) runs the service with no flags and start id 1.
        Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);
        final ProgressDialog progress = main.updateProgressDialog;
        // The progress dialog closes when the download ends, whether it succeeded or failed.
        TestSupport.waitFor(() -> !progress.isShowing());

        assertEquals(100, progress.getProgress());
        assertTrue(apk.isFile());
        // A finished download is 4096 bytes at progress 100, and no toast means no failure message
        // was shown.
        assertEquals(4096, apk.length());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadSaysSo() {
        MainActivity main = AppStart.launch();
        Intent download = confirmUpdate(main);
        StubServer server = TestSupport.server();
        // The server is stopped after the dialog is confirmed, so only the download fails and not
        // the version check.
        server.stop();
        try {
            Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);
            final ProgressDialog progress = main.updateProgressDialog;
            TestSupport.waitFor(() -> !progress.isShowing());
            assertEquals("更新不成功", ShadowToast.getTextOfLatestToast());
        } finally {
            TestSupport.restart();
        }
    }

    @Test
    public void noDialogWhenTheAppIsAlreadyAtTheServersVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The seed's version is 2.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AppStart.launch();
        settle();
        // After settle the version answer has had time to arrive, so a null dialog means none was
        // shown rather than that it was late.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * Tests the profile screen reached from the Mine tab. It covers status read from the server,
 * nickname editing, an avatar chosen through camera or gallery then cropped and uploaded, and
 * logout. loginAs stores the same nickname and header the login screens store, so stored values
 * can be told apart from server values. Camera, gallery and cropper are replaced with Robolectric:
 * started checks the intent a screen launched for a result, and receiveResult hands back the
 * answer. The stub server also serves pictures and takes uploads. One test stops the server to
 * force a network failure and restarts it in finally.
 */
package com.dorremex.fule.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.ui.home.MainActivity;
import com.dorremex.fule.util.ImagePicker;
import com.dorremex.fule.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

/** The profile: status, nickname, avatar upload and logout, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static final String MOBILE = "13800138000";
    private StubServer server;
    private int uid;

    @Before
    public void setUp() {
        server = TestSupport.server();
        uid = loginAs(server);
    }

    /** A logged-in user stored with the profile fields the login screens store. */
    static int loginAs(StubServer server) {
        int uid = TestSupport.loginAs(MOBILE);
        SpUtils.put(RuntimeEnvironment.getApplication(), "nickName", "福卡用户8000");
        // The header points at the stub server's image path for this uid. The upload test then
        // waits for it to change to the upload path.
        SpUtils.put(RuntimeEnvironment.getApplication(), "header", server.baseUrl() + "/img/avatar_" + uid + ".png");
        return uid;
    }

    static PersonalDataActivity openProfile() {
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        // personStatusInfo is null until the status request answers, so every later assertion
        // reads loaded data.
        TestSupport.waitFor(() -> profile.personStatusInfo != null);
        return profile;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view, then lets the click's debounce end (ButterKnife re-enables clicks in a post). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started last for a result, checked for its class (null: an implicit intent) and request code. */
    static IntentForResult started(Activity activity, Class<?> expected, int requestCode) {
        // Takes the next queued start, so each call consumes one. A component-less intent, as used
        // for the camera, gallery and crop, compares as null.
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(expected == null ? null : expected.getName(),
                next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_mine);
        return main;
    }

    @After
    public void tearDown() {
        // Runs whatever is still posted, such as the last click re-enable, before the next test's
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileFromMineShowsStoredNameAndServerStatus() {
        // Set on the server only. tv_pay_password reflects the server's status, while the nickname
        // below is already the stored value before the status arrives.
        server.setPayPassword(uid, "123456");
        MainActivity main = mineTab();
        click(main, R.id.civ_head);
        Intent next = TestSupport.nextStarted(main);
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records starts without running them, so the recorded intent is launched by
        // hand.
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, next).setup().get();
        assertEquals("福卡用户8000", text(profile, R.id.tv_nickname));
        TestSupport.waitFor(() -> profile.personStatusInfo != null);
        assertEquals("已设置", text(profile, R.id.tv_pay_password));
        assertEquals("未绑定", text(profile, R.id.tv_alipay));
    }

    @Test
    public void nicknameIsSavedStoredAndShownOnMine() {
        MainActivity main = mineTab();
        PersonalDataActivity profile = openProfile();

        click(profile, R.id.rl_nickname);
        MaterialDialog dialog = latestDialog();
        // An empty name is refused with a toast.
        dialog.getInputEditText().setText("");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        click(profile, R.id.rl_nickname);
        dialog = latestDialog();
        dialog.getInputEditText().setText("小福");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Waits for the stored nickname, then checks both the profile and Mine, which is still
        // alive behind the profile.
        TestSupport.waitFor(() -> "小福".equals(SpUtils.getString(profile, "nickName")));
        assertEquals("小福", text(profile, R.id.tv_nickname));
        assertEquals("小福", text(main, R.id.tv_name));
        // the server keeps it: a new profile screen reads it back
        assertEquals("小福", openProfile().personStatusInfo.getNickname());
    }

    /** Writes a small real picture (one the server's image host makes) where the camera or the cropper would. */
    private void writePicture(String path, String name) throws Exception {
        // The bytes come from the stub server's image host, so the file is a picture that decodes.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(read(server.baseUrl() + "/img/" + name + ".png"));
        }
    }

    /** Picks an avatar source from the dialog and returns the picker's intent. */
    private static IntentForResult pickSource(PersonalDataActivity profile, int index, int requestCode) {
        // The source dialog has two items: 0 is the camera (request 33) and 1 is the gallery
        // (request 34). Idling 100 ms lays out the list so the holder exists.
        click(profile, R.id.rl_head_icon);
        MaterialDialog dialog = latestDialog();
        assertEquals(2, dialog.getItems().size());
        TestSupport.idleFor(100);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
        return started(profile, null, requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromCameraIsCroppedUploadedAndSaved() throws Exception {
        PersonalDataActivity profile = openProfile();
        IntentForResult camera = pickSource(profile, 0, 33);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the EXTRA_OUTPUT file before RESULT_OK is delivered. The app
        // then starts the cropper (request 35) on that same address.
        writePicture(photo.getPath(), "red");
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);

        IntentForResult crop = started(profile, null, 35);
        assertEquals(photo, crop.intent.getData());
        // the cropper's output: a small solid-colour picture
        Bitmap cropped = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.BLUE);
        // ImagePicker.imagePath is where the app reads the crop from. A known 40 × 30 blue picture
        // lets the upload be checked by size and colour.
        try (FileOutputStream out = new FileOutputStream(ImagePicker.imagePath)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result sets the avatar at once and starts the upload. The upload's end is
        // detected by the stored header changing to the upload prefix.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertNotNull(profile.mIvHead.getDrawable());

        // Uploaded names begin with the uid and an underscore, and the rest of the name is not
        // asserted.
        String prefix = server.baseUrl() + "/fuka/image/" + uid + "_";
        TestSupport.waitFor(() -> SpUtils.getString(profile, "header").startsWith(prefix));
        String header = SpUtils.getString(profile, "header");
        assertEquals(header, profile.header);
        // The progress helper is hidden again once the upload ends.
        assertFalse(profile.uiHelper.isShowing());
        // the stored address serves the cropped picture, and the server keeps it as the header
        byte[] uploaded = read(header);
        Bitmap served = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(40, served.getWidth());
        assertEquals(30, served.getHeight());
        // the app re-encodes it as JPEG, which may move a channel by a step or two
        int pixel = served.getPixel(20, 15);
        assertEquals(0, Color.red(pixel), 2);
        assertEquals(0, Color.green(pixel), 2);
        assertEquals(255, Color.blue(pixel), 2);
        // A fresh profile screen reads the new header back from the server.
        assertEquals(header, openProfile().personStatusInfo.getHeader());
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // With a non-empty buffer, read returns at least one byte or -1, so the > 0 test ends
            // the loop only at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void avatarFromGalleryIsCroppedAndAFailedUploadSaysSo() throws Exception {
        PersonalDataActivity profile = openProfile();
        IntentForResult picker = pickSource(profile, 1, 34);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // the gallery answers with a content address whose picture the resolver serves
        File picked = new File(profile.getCacheDir(), "gallery.png");
        writePicture(picked.getPath(), "green");
        Uri content = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver serves the picked file at the content address. The crop input's
        // length matching the original shows the app copied it out whole.
        shadowOf(profile.getContentResolver()).registerInputStream(content, new FileInputStream(picked));
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(content));
        IntentForResult crop = started(profile, null, 35);
        assertEquals(picked.length(), new File(crop.intent.getData().getPath()).length());

        // The crop output is written first, then the server is stopped, so the upload is the one
        // call that fails.
        writePicture(ImagePicker.imagePath, "blue");
        server.stop();
        try {
            shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
            // The progress helper shows while the upload is in flight and hides after the network
            // toast.
            assertTrue(profile.uiHelper.isShowing());
            TestSupport.waitFor(() -> "请检查您的网络".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(profile.uiHelper.isShowing());
        } finally {
            // Restarting in finally leaves a running server for later tests even when an assertion
            // fails.
            TestSupport.restart();
        }
    }

    @Test
    public void logoutClearsTheUserAndTellsMine() {
        MainActivity main = mineTab();
        PersonalDataActivity profile = openProfile();
        // bt_login on the profile acts as logout, behind a confirmation dialog.
        click(profile, R.id.bt_login);
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(profile.isFinishing());
        // Logout clears the login flag, the user id and the stored nickname. Mine, still running,
        // shows the not-logged-in name at once.
        assertFalse(SpUtils.isLogin(profile));
        assertEquals(0, SpUtils.getUserId(profile));
        assertEquals("", SpUtils.getString(profile, "nickName"));
        assertEquals(main.getString(R.string.user_no_login), text(main, R.id.tv_name));
    }
}

/*
 * Drives the app's launch path under Robolectric. launch() is shared with other tests and returns
 * the main screen only once all three home RecyclerViews have adapters with items. start() builds
 * on it to print the visible texts and render the decor view into a PNG. The main looper is
 * advanced by hand throughout, so work the activities post runs only when these methods idle it.
 */
package com.dorremex.fule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorremex.fule.ui.home.MainActivity;
import com.dorremex.fule.ui.home.SlpashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the stub server, opens the splash screen as the launcher does, follows it to
 * the main screen, lets the first answers arrive, prints the texts on the screen and writes a
 * screenshot to target/app-start.png. Run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Splash, then the main screen it opens, once its home lists have been filled. */
    public static MainActivity launch() {
        // Starts or resets the stub server first, so both screens talk to seeded data.
        TestSupport.server();
        SlpashActivity splash = Robolectric.buildActivity(SlpashActivity.class).setup().get();
        // Moves the looper's clock on by a second so the splash's delayed work runs and it starts
        // the next activity. The assertion below catches a splash that went anywhere else.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds the main screen from the very intent the splash started, so any extras the splash
        // put on it reach the activity.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits on every list, not just one, because each list is filled by its own server answer
        // and they can arrive in any order.
        TestSupport.waitFor(() -> itemCount(main, R.id.rv_new) > 0 && itemCount(main, R.id.rv_hot) > 0
                && itemCount(main, R.id.rv_random) > 0);
        return main;
    }

    public static int itemCount(MainActivity main, int recyclerId) {
        RecyclerView list = main.findViewById(recyclerId);
        // A list whose adapter has not been set yet counts as empty rather than throwing, which
        // lets waitFor keep polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        // Lets the pictures arrive too.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + main.getClass().getSimpleName() + "\n" + texts);

        // Uses the decor view's laid-out size. The pixels drawn into the Canvas come from the
        // NATIVE graphics mode set on the class.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown also checks every ancestor, so a hidden subtree is skipped whole. Texts come out
        // in depth-first order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

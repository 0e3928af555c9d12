/*
 * Checks the launch path shared with AppStart: the splash must open the main screen, and each of
 * its three home lists must then hold every seeded advert.
 */
package com.dorremex.fule;

import static org.junit.Assert.assertEquals;

import com.dorremex.fule.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainWithTheHomeListsFromTheServer() {
        MainActivity main = AppStart.launch();
        // The seed has five adverts: the new and hot lists ask for ten, the random list for all.
        assertEquals(5, AppStart.itemCount(main, R.id.rv_new));
        assertEquals(5, AppStart.itemCount(main, R.id.rv_hot));
        assertEquals(5, AppStart.itemCount(main, R.id.rv_random));
    }
}

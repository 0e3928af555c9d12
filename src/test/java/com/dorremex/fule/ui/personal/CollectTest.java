/*
 * Drives the favourites screen against the stub server. Eleven goods are collected, so the screen
 * loads a first page of ten, newest first. A failed second page is retried to reach the eleventh,
 * and a pull-to-refresh drops back to page one. A row tap then starts the gift detail with that
 * row's goods id.
 */
package com.dorremex.fule.ui.personal;

import static com.dorremex.fule.TestSupport.nextStarted;
import static com.dorremex.fule.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dorremex.fule.TestSupport;
import com.dorremex.fule.ui.gift.GiftDetailActivity;
import com.dorremex.fule.ui.gift.GiftTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Test
    public void favouritesPageToTheEndRefreshAndOpenTheDetail() {
        TestSupport.server();
        int uid = TestSupport.loginAs("13800000011");
        // Eleven collections are one more than the page of ten asserted below, so a second page
        // exists. Ids 1 to 11 are collected in order, which makes id 11 the newest.
        for (int id = 1; id <= 11; id++) {
            TestSupport.post("api/user/collectGoods", "uid", uid, "goodsId", id);
        }
        PersonalCollectActivity collect = Robolectric.buildActivity(PersonalCollectActivity.class).setup().get();
        waitFor(() -> collect.giftAdapter.getData().size() == 10);
        // Newest first.
        assertEquals(11, collect.giftAdapter.getData().get(0).getGoods_id());
        // Page 2 is reached through retryFailedPage on this list and the favourites endpoint.
        // Afterwards all eleven are held, with the oldest (id 1) last.
        TestSupport.retryFailedPage(collect.mRvGiftMore, "api/user/myCollect");
        waitFor(() -> collect.giftAdapter.getData().size() == 11);
        assertEquals(1, collect.giftAdapter.getData().get(10).getGoods_id());
        // Bringing the last row in and idling gives any further end-of-list load a chance to run.
        // pageNo staying at 2 shows that the short second page stopped paging.
        GiftTest.row(collect.mRvGiftMore, 10);
        TestSupport.idleFor(500);
        assertEquals(2, collect.pageNo);

        // A refresh reloads page one only, so the size falls back from eleven to ten.
        TestSupport.pull(collect.mSwpGift);
        waitFor(() -> collect.giftAdapter.getData().size() == 10);
        assertFalse(collect.mSwpGift.isRefreshing());

        // After the refresh the rows run 11, 10, 9 from the top, so row 2 is goods id 9, the value
        // checked in the extra.
        GiftTest.row(collect.mRvGiftMore, 2).performClick();
        Intent intent = nextStarted(collect);
        assertEquals(GiftDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("id", 0));
    }
}

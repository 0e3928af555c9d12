/*
 * Drives the all-cards list and an advert's claim-record list against the StubServer and checks
 * paging, pull to refresh and the screens each list opens. The first test reaches the list from
 * the home tab's more button and follows a row tap to the claim screen. The second seeds thirteen
 * claims through the claim endpoint, reaches the record list from the claim screen's record link,
 * and pages through it. Each activity is built from the intent the previous screen started, so the
 * order of clicks and builds matters.
 */
package com.dorremex.fule.ui.grabfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorremex.fule.R;
import com.dorremex.fule.TestSupport;
import com.dorremex.fule.model.AdRecordInfo;
import com.dorremex.fule.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** All cards (FuMoreActivity) and an advert's claim records (FuCardRecordActivity). */
@RunWith(RobolectricTestRunner.class)
public class FuListsTest {

    /**
     * Server handle that claim uses to create users; it is set before every test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** A new user claims the advert's card on the server, as the claim screen asks for it. */
    private void claim(String mobile, int adId) {
        // createUser returns the id posted as uid, and callers pass a new mobile each time so
        // every claim comes from a separate user.
        TestSupport.post("api/Advertisement/getCard", "uid", server.createUser(mobile), "id", adId);
    }

    @Test
    public void allCardsFromTheHomeTabOpenTheClaimScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_fu_more).performClick();
        // The more button only starts the list screen, so the started intent is captured and used
        // to build the real activity.
        Intent intent = TestSupport.nextStarted(main);
        FuMoreActivity activity = Robolectric.buildActivity(FuMoreActivity.class, intent).setup().get();
        // Loading is asynchronous; five items is the whole seed, so the wait ends once the first
        // page has arrived.
        TestSupport.waitFor(() -> activity.adapter.getData().size() == 5);
        assertEquals("全部福卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The seed's five adverts, newest first, make a short first page: no load-more footer.
        assertEquals(5, activity.adapter.getItemCount());
        // Position 0 holds advert 5, the highest id, which confirms newest-first order.
        assertEquals(5, activity.adapter.getData().get(0).getId());

        // A pull reloads from the first page: page stays 1 and the count stays 5, so a refresh
        // replaces the data instead of appending to it.
        TestSupport.pull(activity.mSwpFu);
        TestSupport.waitFor(() -> !activity.mSwpFu.isRefreshing());
        assertEquals(1, activity.page);
        assertEquals(5, activity.adapter.getItemCount());

        RecyclerView list = activity.mRvMore;
        // Position 1 is advert 4 in newest-first order, which the adId extra on the started claim
        // screen confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = TestSupport.nextStarted(activity);
        assertEquals(FuSoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("adId", 0));
    }

    @Test
    public void recordsOfAnAdvertPageByTenToTheEnd() {
        // Twelve users claim advert 3, more than one page of ten; the %02d format gives mobiles
        // 13900000001 to 13900000012.
        for (int i = 1; i <= 12; i++) {
            claim(String.format("139000000%02d", i), 3);
        }
        // A claim on advert 4 that must not appear in advert 3's records; the final count of 12
        // would break if it did.
        claim("13900000099", 4);
        FuSoundActivity sound = FuSoundTest.open(3);
        sound.mTvRecord.performClick();
        Intent intent = TestSupport.nextStarted(sound);
        assertEquals(3, intent.getIntExtra("adId", 0));

        FuCardRecordActivity activity = Robolectric.buildActivity(FuCardRecordActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.recordAdapter.getData().size() == 10);
        // The newest claim comes first, and its nickname ends in 0012, the last four digits of the
        // twelfth mobile.
        assertEquals("福卡用户0012", activity.recordAdapter.getData().get(0).getNickname());
        // The footer of a full page asks for the next one; a failed page is asked for again.
        TestSupport.retryFailedPage(activity.mRvRecord, "advert/advertiser/getPacketGetInfo");
        TestSupport.waitFor(() -> activity.recordAdapter.getData().size() == 12);
        // Extra idle time lets any further page request land before the checks, so a fetch past
        // the end would show up as more than 12 items.
        TestSupport.idleFor(1000);
        List<AdRecordInfo> data = activity.recordAdapter.getData();
        assertEquals(12, data.size());
        // The oldest claim, user 0001, closes the list at index 11.
        assertEquals("福卡用户0001", data.get(11).getNickname());
        // Two pages were loaded, 10 plus 2, and the short second page ends paging.
        assertEquals(2, activity.page);
        assertFalse(activity.mSrlRecord.isRefreshing());
    }
}

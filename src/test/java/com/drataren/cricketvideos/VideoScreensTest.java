/*
 * Tests the video list screen reached from the main screen: its title and rows for a category, the
 * back button, and that a destroyed screen takes no updates. It also checks what a tap on a video
 * starts and when the banner loads. openCategory taps row N of the main screen's video list and
 * opens the VideoListActivity that tap started. bannerLoads lists, in order, the MobileAds
 * messages that begin with "banner load".
 */
package com.drataren.cricketvideos;

import static com.drataren.cricketvideos.Screens.changeData;
import static com.drataren.cricketvideos.Screens.destroy;
import static com.drataren.cricketvideos.Screens.follow;
import static com.drataren.cricketvideos.Screens.launch;
import static com.drataren.cricketvideos.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /** A video category, opened by a tap on the main screen. */
    private static VideoListActivity openCategory(MainActivity main, int row) {
        ((RecyclerView) main.findViewById(R.id.recylerview)).getChildAt(row).performClick();
        return follow(VideoListActivity.class);
    }

    @Test
    public void videoListShowsTheCategoryVideosGoesBackAndStopsListening() {
        // Row 2 is the third category, whose title reads "T20 League Highlights".
        VideoListActivity videos = openCategory(launch(), 2);
        assertEquals("T20 League Highlights", ((TextView) videos.findViewById(R.id.txt_cat_name)).getText().toString());
        RecyclerView list = videos.findViewById(R.id.recylerview);
        // That category has three videos, and the second is titled "Super over".
        assertEquals(3, list.getChildCount());
        assertEquals("Super over", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        videos.findViewById(R.id.ic_back).performClick();
        assertTrue(videos.isFinishing());
        // The adapter is kept to prove that, after destroy and a data change, no listener set a
        // new one.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        destroy(videos);
        changeData();
        assertSame(shown, list.getAdapter());
    }

    @Test
    public void aTapOnAVideoOpensItsUrlAndOneWithoutUrlGivesTheToast() {
        RecyclerView list = openCategory(launch(), 2).findViewById(R.id.recylerview);
        list.getChildAt(0).performClick();
        // A video with a url starts an ACTION_VIEW intent on that url, for another app to play.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/videos/sixes.mp4", view.getDataString());

        // The third video has no url, so nothing is started and the toast appears instead.
        list.getChildAt(2).performClick();
        assertNull(nextStarted());
        assertEquals("Something Went To Wrong", ShadowToast.getTextOfLatestToast());
    }

    private static String bannerLoads() {
        return ShadowLog.getLogsForTag("MobileAds").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("banner load")).collect(Collectors.toList()).toString();
    }

    @Test
    public void theBannerLoadsOnlyWhenShowbannerIsOn() {
        MainActivity main = launch();
        LinearLayout container = openCategory(main, 0).findViewById(R.id.adView);
        // An AdView is added to the container either way; only its load depends on showbanner.
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("[banner load banner-unit-1 -1x-2]", bannerLoads());

        Utils.showbanner = false;
        // Earlier logs are cleared, so only loads from the second open are counted.
        ShadowLog.reset();
        container = openCategory(main, 1).findViewById(R.id.adView);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("[]", bannerLoads());
    }
}

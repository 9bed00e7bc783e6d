/*
 * Checks when the full-screen ad appears by reading the MobileAds log. shows() keeps the messages
 * that start with "interstitial show" and joins their last words, which name the screens they were
 * shown on. The first test walks from the main screen to the video list, the wallpaper grid and
 * the wallpaper view, swipes two pages, then forces one more show. The second test turns adsShow
 * off and rebuilds the ad class before opening the video list three times.
 */
package com.drataren.cricketvideos;

import static com.drataren.cricketvideos.Screens.follow;
import static com.drataren.cricketvideos.Screens.idle;
import static com.drataren.cricketvideos.Screens.launch;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drataren.cricketvideos.Ads.CustomAdClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /** The screens on which the interstitial was shown, in order. */
    private static String shows() {
        // For a message ending in " WallViewActivity", the text after the last space is
        // WallViewActivity. Two such entries join to "VideoListActivity,WallViewActivity".
        return ShadowLog.getLogsForTag("MobileAds").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("interstitial show"))
                .map(msg -> msg.substring(msg.lastIndexOf(' ') + 1)).collect(Collectors.joining(","));
    }

    @Test
    public void showsOnEveryThirdScreenAndWhenForced() {
        MainActivity main = launch();
        ((RecyclerView) main.findViewById(R.id.recylerview)).getChildAt(0).performClick();
        follow(VideoListActivity.class);
        ((RecyclerView) main.findViewById(R.id.recyler)).getChildAt(0).performClick();
        WallListActivity wallpapers = follow(WallListActivity.class);
        ((RecyclerView) wallpapers.findViewById(R.id.recyler)).getChildAt(0).performClick();
        WallViewActivity view = follow(WallViewActivity.class);
        ViewPager pager = view.findViewById(R.id.viewPagerMain);
        // idle after each page change lets the app's page handling and ad callbacks finish before
        // the next swipe.
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            idle();
        }
        // Of all the screens opened and pages swiped, only the video list and the wallpaper view
        // showed the ad, in that order.
        assertEquals("VideoListActivity,WallViewActivity", shows());

        // Passing true forces a show, which adds a third entry for the same screen right after the
        // two counted ones.
        SplashActivity.customAdClass.showFullAdd(view, true);
        assertEquals("VideoListActivity,WallViewActivity,WallViewActivity", shows());
    }

    @Test
    public void noInterstitialLoadsWhenAdsshowIsOff() {
        MainActivity main = launch();
        // A new CustomAdClass is built after the flag is cleared, so its setup sees adsShow off;
        // idle lets that setup run before the taps.
        Utils.adsShow = false;
        SplashActivity.customAdClass = new CustomAdClass(main);
        idle();
        // Three opens match the adscount of 3 that StartTest reads from the sample data, yet the
        // log stays empty.
        for (int row = 0; row < 3; row++) {
            ((RecyclerView) main.findViewById(R.id.recylerview)).getChildAt(row).performClick();
            follow(VideoListActivity.class);
        }
        assertEquals("", shows());
    }
}

/*
 * Tests the wallpaper screens reached from the main screen's Legends row: the grid for that
 * category, the full-screen pager opened at the tapped wallpaper, and the download button.
 * openLegends and openSecondWallpaper chain their taps through Screens.follow, so each test starts
 * from a fresh launch. The last test empties Utils.wallListModelList, the list the grid fills, to
 * reach the failure toast of the download.
 */
package com.drataren.cricketvideos;

import static com.drataren.cricketvideos.Screens.changeData;
import static com.drataren.cricketvideos.Screens.destroy;
import static com.drataren.cricketvideos.Screens.follow;
import static com.drataren.cricketvideos.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    /** The Legends wallpapers, opened by a tap on the main screen. */
    private static WallListActivity openLegends() {
        ((RecyclerView) launch().findViewById(R.id.recyler)).getChildAt(1).performClick();
        return follow(WallListActivity.class);
    }

    /** The second Legends wallpaper, opened by a tap on the grid. */
    private static WallViewActivity openSecondWallpaper() {
        ((RecyclerView) openLegends().findViewById(R.id.recyler)).getChildAt(1).performClick();
        return follow(WallViewActivity.class);
    }

    /**
     * Both wallpaper screens show the category name followed by "Wallpaper" in txt_cat_name.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.txt_cat_name)).getText().toString();
    }

    @Test
    public void wallpaperGridShowsTheCategoryInTwoColumnsGoesBackAndStopsListening() {
        WallListActivity wallpapers = openLegends();
        assertEquals("Legends Wallpaper", title(wallpapers));
        RecyclerView grid = wallpapers.findViewById(R.id.recyler);
        // Three wallpapers in two columns give two tiles in the first row and one in the second.
        assertEquals(3, grid.getChildCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Utils.wallListModelList holds the wallpapers in grid order, so index 1 is the second
        // tile.
        assertEquals("http://localhost/wallpapers/opener.png", Utils.wallListModelList.get(1).getURL());
        wallpapers.findViewById(R.id.ic_back).performClick();
        assertTrue(wallpapers.isFinishing());
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        destroy(wallpapers);
        changeData();
        assertSame(shown, grid.getAdapter());
    }

    @Test
    public void wallpaperViewOpensAtTheTappedOneSwipesAndGoesBack() {
        WallViewActivity view = openSecondWallpaper();
        assertEquals("Legends Wallpaper", title(view));
        ViewPager pager = view.findViewById(R.id.viewPagerMain);
        // The pager opens at the tapped index 1, not at page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Changing the page updates the activity's position field at once.
        assertEquals(2, view.position);
        view.findViewById(R.id.ic_back).performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void downloadQueuesTheShownWallpaperOrSaysItFailed() {
        WallViewActivity view = openSecondWallpaper();
        ((ViewPager) view.findViewById(R.id.viewPagerMain)).setCurrentItem(2);
        view.findViewById(R.id.ic_download).performClick();
        assertEquals("Downloaded started successfully", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals("http://localhost/wallpapers/bowler.png", shadowOf(request).getUri().toString());
        String destination = shadowOf(request).getDestination().getPath();
        // The destination is under the Download folder, in a Cricket Highlights folder. The file
        // name is "Cricket Highlights_cricket_highlight" followed by six word characters and
        // ".png".
        assertTrue(destination, destination.matches(".*/Download/Cricket Highlights/Cricket Highlights_cricket_highlight\\w{6}\\.png"));

        // With the list emptied, the shown index no longer exists. The click shows the failure
        // toast and queues nothing, so the count stays 1.
        Utils.wallListModelList = new ArrayList<>();
        view.findViewById(R.id.ic_download).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}

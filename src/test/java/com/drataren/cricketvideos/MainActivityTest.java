/*
 * Checks the main screen against the sample database: the row names of both lists, the extras that
 * a tap passes on, and that a destroyed screen takes no more updates. names() reads the cat_name
 * text of each row on screen and ends each name with a semicolon.
 */
package com.drataren.cricketvideos;

import static com.drataren.cricketvideos.Screens.changeData;
import static com.drataren.cricketvideos.Screens.destroy;
import static com.drataren.cricketvideos.Screens.launch;
import static com.drataren.cricketvideos.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.cat_name)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void showsVideoAndWallpaperCategoriesOpensThemAndStopsListeningWhenLeft() {
        MainActivity main = launch();
        RecyclerView videos = main.findViewById(R.id.recylerview);
        RecyclerView wallpapers = main.findViewById(R.id.recyler);
        assertEquals("World Cup;Test Cricket;T20 League;", names(videos));
        assertEquals("Stadiums;Legends;", names(wallpapers));

        // Row 1 is the second video category, so its key cat2 and its name travel as the id and
        // cat_name extras.
        videos.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cat2", intent.getStringExtra("id"));
        assertEquals("Test Cricket", intent.getStringExtra("cat_name"));

        // The wallpaper side passes the name as catname and also stores it in Utils.cat_name.
        wallpapers.getChildAt(1).performClick();
        intent = nextStarted();
        assertEquals(WallListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("w2", intent.getStringExtra("id"));
        assertEquals("Legends", intent.getStringExtra("catname"));
        assertEquals("Legends", Utils.cat_name);

        // The adapter is kept before destroy. If a listener were still attached, changeData would
        // make it set a new adapter and assertSame would fail.
        RecyclerView.Adapter<?> shown = videos.getAdapter();
        destroy(main);
        changeData();
        assertSame(shown, videos.getAdapter());
    }
}

/*
 * Tests the splash screen's start-up against the database file named by the firebase.database.file
 * property. It checks the ad settings copied into Utils, the OneSignal log lines, when
 * MainActivity opens, and what happens with missing fields, an unreadable file, no network and
 * permission results. useAdsWithout writes a copy of the sample file with some ads children
 * removed and points the property at the copy. sampleData restores the property after each test,
 * so the next test reads the sample again.
 */
package com.drataren.cricketvideos;

import static com.drataren.cricketvideos.Screens.changeData;
import static com.drataren.cricketvideos.Screens.follow;
import static com.drataren.cricketvideos.Screens.idle;
import static com.drataren.cricketvideos.Screens.launch;
import static com.drataren.cricketvideos.Screens.nextStarted;
import static com.drataren.cricketvideos.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * This is read once when the class loads, before any test changes the property, so it keeps
     * the sample file's path.
     */
    private static final String DATA = System.getProperty("firebase.database.file");

    @After
    public void sampleData() {
        System.setProperty("firebase.database.file", DATA);
    }

    private static void useAdsWithout(String... children) throws Exception {
        // getJSONObject throws if the file has no ads object, while removing a child that is
        // absent changes nothing.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA))));
        for (String child : children) {
            data.getJSONObject("ads").remove(child);
        }
        // Each call writes a new temp file, so the sample file itself is never overwritten.
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), data.toString().getBytes());
        System.setProperty("firebase.database.file", file.getPath());
    }

    @Test
    public void onlineStartReadsAdsSetsUpPushAndOpensMainOnce() {
        // The field is cleared first, so assertNotNull proves that this start built it.
        SplashActivity.customAdClass = null;
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("banner-unit-1", Utils.bannerID);
        assertEquals("interstitial-unit-1", Utils.interstitalID);
        assertEquals(3, Utils.adsCount);
        assertTrue(Utils.adsShow && Utils.showbanner);
        assertNotNull(SplashActivity.customAdClass);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // An online start writes four OneSignal log lines; the offline test expects the same four
        // once the network returns.
        assertEquals(4, ShadowLog.getLogsForTag("OneSignal").size());
        // A data change after the start opens nothing more, so MainActivity is started only once.
        changeData();
        assertNull(nextStarted());
    }

    @Test
    public void withoutCountAndFlagsNoAdShowsAndNothingFails() throws Exception {
        useAdsWithout("adscount", "adsshow", "showbanner");
        MainActivity main = launch();
        // A missing adscount reads as 0 and missing flags read as false. A tap still opens the
        // video list, and no interstitial is shown.
        assertEquals(0, Utils.adsCount);
        assertFalse(Utils.adsShow || Utils.showbanner);
        ((RecyclerView) main.findViewById(R.id.recylerview)).getChildAt(0).performClick();
        follow(VideoListActivity.class);
        assertTrue(ShadowLog.getLogsForTag("MobileAds").stream().noneMatch(log -> log.msg.startsWith("interstitial show")));
    }

    @Test
    public void withoutInterstitialIdTheSplashStays() throws Exception {
        useAdsWithout("interstital");
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Without the interstitial id the splash starts nothing and stays on screen.
        assertNull(Utils.interstitalID);
        assertNull(nextStarted());
    }

    @Test
    public void unreadableDataOpensMainWithTheDefaults() {
        // bannerID is cleared first, so its staying null shows that nothing was read from the
        // unreadable path before MainActivity opened.
        Utils.bannerID = null;
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNull(Utils.bannerID);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void offlineStartWaitsUnderTheSheetUntilOnline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows a sheet instead of going on.
        shadowOf(manager).setActiveNetworkInfo(null);
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Back on the sheet does not close it, so it stays up while the device is offline.
        sheet.onBackPressed();
        idle();
        assertTrue(sheet.isShowing());
        assertNull(nextStarted());

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once the network is back, idle lets the splash close the sheet and go on as an online
        // start would.
        idle();
        assertFalse(sheet.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(4, ShadowLog.getLogsForTag("OneSignal").size());
    }

    @Test
    public void permissionResultShowsItsCodeAndCode300ReloadsTheConfig() {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // This discards the MainActivity start from the launch, so later checks see only starts
        // caused by the results.
        nextStarted();
        // Code 7 only shows a toast with its number; code 300 also reloads the config, which
        // starts MainActivity again.
        splash.onRequestPermissionsResult(7, new String[0], new int[0]);
        idle();
        assertEquals("7", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        splash.onRequestPermissionsResult(300, new String[0], new int[0]);
        idle();
        assertEquals("300", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startScreenShowsItsLayout() {
        StartActivity start = open(StartActivity.class, new Intent());
        // The first child of the content view is the TextView that carries the app name.
        TextView text = (TextView) start.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals(start.getString(R.string.app_name), text.getText().toString());
    }
}

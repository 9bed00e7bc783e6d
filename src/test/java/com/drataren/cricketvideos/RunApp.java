/*
 * Drives the app as one long Robolectric run with native graphics. run() builds the first
 * activity, then calls tap() and show() for each tap. screens is a stack of activity controllers
 * whose top receives the taps. show() pushes every activity the app started and pops finished
 * ones, so the stack follows the app's own screens. logsSeen, downloadsSeen, lastToast and
 * screensSaved persist between show() calls, so each step prints only what is new and each image
 * gets the next number.
 */
package com.drataren.cricketvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (see README): the host's part. It launches SplashActivity as the launcher does,
 * opens each activity the app starts, plays the taps of -Dtaps, and after each prints the screen
 * and saves it as target/screen-N.png. Taps, separated by commas: NAME clicks the view with that
 * id; NAME:N clicks row N of that list or swipes that pager to page N; back presses back;
 * online brings the network back (-Doffline=true starts without one); permission:N delivers a
 * permission result with request code N; changed tells the database that its file changed. A
 * screen that finishes is destroyed. -Dactivity=NAME starts that screen instead of the
 * launcher's, as an explicit start from outside the app does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /**
     * The top is the screen in front. The bottom entry is never popped, so there is always a
     * screen to tap and print.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the index in ShadowLog's list up to which messages have already been printed.
     */
    private int logsSeen = 0;
    private int downloadsSeen = 0;
    private int screensSaved = 0;
    /**
     * It is compared by reference with the latest toast text, so the same toast is printed only
     * once.
     */
    private CharSequence lastToast = null;

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads the offline system property, so only -Doffline=true removes the
        // network before the first screen starts.
        if (Boolean.getBoolean("offline")) {
            network(false);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The class name is this test's own package plus the property value:
        // -Dactivity=MainActivity gives com.drataren.cricketvideos.MainActivity. asSubclass throws
        // for a class that is not an Activity.
        Class<? extends Activity> first = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("activity", "SplashActivity")).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible, as a
        // launcher start does.
        screens.push(Robolectric.buildActivity(first, launcher).setup());
        show("start");
        String taps = System.getProperty("taps", "");
        // An empty -Dtaps gives no taps, because splitting an empty string would yield one empty
        // tap.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            tap(tap.trim());
            // Each tap is trimmed before use, so spaces after the commas are allowed.
            show(tap.trim());
        }
    }

    private void tap(String tap) {
        Activity top = screens.peek().get();
        // For NAME:N, parts[1] is N; only list, pager and permission taps read it.
        String[] parts = tap.split(":");
        if (tap.equals("back")) {
            top.onBackPressed();
        } else if (tap.equals("online")) {
            network(true);
        } else if (tap.equals("changed")) {
            FirebaseDatabase.getInstance().fileChanged();
        } else if (parts[0].equals("permission")) {
            // The permission and result arrays are empty, so only the request code reaches the
            // activity; permission:300 delivers code 300.
            top.onRequestPermissionsResult(Integer.parseInt(parts[1]), new String[0], new int[0]);
        } else {
            // getIdentifier turns NAME into the app's resource id, so NAME is the id as written in
            // the layout, such as recyler.
            View view = top.findViewById(top.getResources().getIdentifier(parts[0], "id", top.getPackageName()));
            if (view instanceof RecyclerView) {
                ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(parts[1])).itemView.performClick();
            } else if (view instanceof ViewPager) {
                swipe((ViewPager) view, Integer.parseInt(parts[1]));
            } else {
                view.performClick();
            }
        }
    }

    /** Drags the pager a page at a time, as a finger does, until it shows page N. */
    private void swipe(ViewPager pager, int page) {
        // Each pass is one swipe, so going from page 0 to page 2 takes two passes.
        while (pager.getCurrentItem() != page) {
            // A forward drag starts at 90% of the width and a backward drag at 10%. to mirrors
            // that start, so a 1000-pixel pager drags from 900 to 100, or from 100 to 900.
            float y = pager.getHeight() / 2f, from = pager.getWidth() * (page > pager.getCurrentItem() ? 0.9f : 0.1f);
            float to = pager.getWidth() - from;
            long time = SystemClock.uptimeMillis();
            // Five events 20 ms apart: DOWN at i=0, MOVE for i from 1 to 3, and UP at 4, each a
            // quarter further along, giving 900, 700, 500, 300, 100.
            for (int i = 0; i <= 4; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, action, from + (to - from) * i / 4, y, 0));
            }
            // Half a second of looper time lets the pager settle, so getCurrentItem reports the
            // new page before the loop checks it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private void network(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi network; offline means no active network at all.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets the app run, opens what it started, then prints and saves the screen on top. */
    private void show(String step) throws Exception {
        System.out.println("== after " + step);
        // Posted work runs first, so the starts, loads and finishes caused by the step have
        // happened before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Every started intent is drained and built as the new top. A screen that starts another
        // one as soon as it opens is followed too.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent without a component goes to another app, such as ACTION_VIEW on a video
            // url, so it is only printed.
            if (started.getComponent() == null) {
                System.out.println("  started outside the app: " + started.getAction() + " " + started.getData());
                continue;
            }
            screens.push(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Finished screens are popped from the top down, so after back the screen below becomes
        // the top again.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Activity top = screens.peek().get();
        System.out.println("  screen: " + top.getClass().getSimpleName() + " (" + screens.size() + " open)");
        View root = top.getWindow().getDecorView();
        print(root, "  ");
        // getLatestDialog can return a dialog that has already been dismissed, so only one that is
        // still showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  sheet on top (cancelable: " + shadowOf(dialog).isCancelable() + "):");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != lastToast) {
            lastToast = ShadowToast.getTextOfLatestToast();
            System.out.println("  toast: " + lastToast);
        }
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // downloadsSeen walks the shadow manager's request list, printing only the requests queued
        // since the previous step.
        while (downloadsSeen < shadowOf(downloads).getRequestCount()) {
            DownloadManager.Request request = shadowOf(downloads).getRequest(downloadsSeen++);
            System.out.println("  download queued: " + shadowOf(request).getUri() + " -> " + shadowOf(request).getDestination());
        }
        // Only logs added since the previous step are considered, and only those with these three
        // tags are printed.
        for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(logsSeen, ShadowLog.getLogs().size())) {
            if (item.tag.equals("MobileAds") || item.tag.equals("Master_AD") || item.tag.equals("OneSignal")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        logsSeen = ShadowLog.getLogs().size();
        // The decor view is drawn at its laid-out size; native graphics mode makes the bitmap hold
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The pre-increment numbers files from 1, so screen-1.png is the start screen.
        String file = "target/screen-" + ++screensSaved + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    private void print(View view, String indent) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView is printed in brackets only if its text is not empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewPager) {
            // Pages count from 0, so "page 1 of 3" is the middle page.
            System.out.println(indent + "[page " + ((ViewPager) view).getCurrentItem() + " of "
                    + ((ViewPager) view).getAdapter().getCount() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

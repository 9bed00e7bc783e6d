package com.drataren.cricketvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Opens the app's screens the way the app itself opens them. */
class Screens {
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Runs what the app posted to the main thread: database reads, ad callbacks, layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Ends a screen as the system does once it is left. */
    static void destroy(Activity screen) {
        controllers.remove(screen).pause().stop().destroy();
        idle();
    }

    /** The data file changes, as an edit on the server does, and the listeners get it. */
    static void changeData() {
        FirebaseDatabase.getInstance().fileChanged();
        idle();
    }

    /** The screen that the app started last, which must be of the given class, opened. */
    static <T extends Activity> T follow(Class<T> screen) {
        idle();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static MainActivity launch() {
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return follow(MainActivity.class);
    }
}

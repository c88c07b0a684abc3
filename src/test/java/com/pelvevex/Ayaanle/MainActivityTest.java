/*
 * Robolectric test of the launch path. It resolves the package's launcher intent from the
 * manifest, builds the activity it names, checks that activity is MainActivity, and checks that
 * its two image buttons start telesom and Somtelj. It also holds the tap and assertOpens helpers
 * that JobsTest imports statically.
 */
package com.pelvevex.Ayaanle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps the view and returns what the screen started. */
    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the oldest queued started intent, or null
        // when none is queued. Each tap therefore returns the intent its own click produced.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The intent starts that screen, and the manifest registers it. */
    static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // resolveActivity returns null when no manifest entry matches the intent's component, so
        // this catches screens that exist as classes but are not registered.
        assertNotNull(pm.resolveActivity(started, 0));
    }

    @Test
    public void launcherOpensMainWhoseChoicesOpenTheProviders() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelvevex.Ayaanle");
        // The class is loaded from the launcher intent's component name, so the test follows
        // whatever the manifest marks as launcher.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertEquals(MainActivity.class, main.getClass());

        assertOpens(telesom.class, tap(main, R.id.zaad));
        assertOpens(Somtelj.class, tap(main, R.id.edahab));
    }
}

/*
 * Checks that starting the app the way its launcher does lands on LoginScreen. The launch intent
 * comes from the package manager, so the test follows the manifest's launcher entry instead of
 * naming a class. A picture of the screen that appears is saved before the check.
 */
package com.priromex.nstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priromex.nstore.activity.launcher.LoginScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Starts the app as its launcher does: App from the manifest, then the launcher activity. */
public class StartAppTest extends AppTestBase {

    @Test
    public void theAppStartsOnTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the class the manifest names, and asSubclass fails at once if it is
        // not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        String name = screen.getClass().getSimpleName();
        System.out.println("Screen shown: " + name + ", picture: "
                + screenshot(screen, name).getAbsolutePath());
        assertTrue(screen instanceof LoginScreen);
    }
}

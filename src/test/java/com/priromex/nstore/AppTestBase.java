package com.priromex.nstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.priromex.nstore.activity.launcher.LoginScreen;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.StoreBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: one backend stand-in on 127.0.0.1 for the run, the app pointed at
 * it before any app class loads, and the waits and screenshots a test of a screen needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static StoreBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = StoreBackend.start(0);
            backend.useForApp();
        }
    }

    /**
     * Logs in through LoginScreen as a user does, with an account of stubs/backend/data/accounts.json,
     * and returns the intent of the screen it opens (MenuScreen).
     */
    protected static Intent logIn(String user, String password) throws Exception {
        final LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(user);
        ((EditText) login.findViewById(R.id.et_mpin)).setText(password);
        login.findViewById(R.id.lt_login).performClick();
        return waitForScreen(login);
    }

    /** Waits for the next app screen that the activity starts (a permission request is passed over). */
    protected static Intent waitForScreen(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(from).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Runs the main looper (where Volley hands its replies) until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Draws the activity's window into target/screens/NAME.png and returns the file. */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

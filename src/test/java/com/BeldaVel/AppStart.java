/*
 * main runs the Device class through JUnitCore. Device follows the app's screens one by one: it
 * opens the launch intent's activity and lets the main looper run. It then follows the activity
 * that screen started, until a screen starts none.
 */
package com.BeldaVel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, playing Android's part and no more: the manifest's launcher
 * activity first (MyApplication runs before it), then each activity that the app asks for. It
 * prints which screen is showing and saves a PNG of each under target/screens. README's start
 * command runs it; it is not a test.
 */
public final class AppStart {

    public static void main(String[] args) {
        // Set before the runner starts, so Robolectric instruments the Android jars at run time
        // rather than using pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code is 0 only when the run had no failures, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes draw produce real pixels for the saved pictures.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Device {

        @Test
        @SuppressWarnings("unchecked")
        public void start() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            // Null when the manifest has no launcher activity, and then no screen is opened.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File screens = new File("target/screens");
            screens.mkdirs();
            while (intent != null) {
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // Work posted to the looper, layout included, runs before the window's size is
                // read.
                shadowOf(Looper.getMainLooper()).idle();
                View decor = activity.getWindow().getDecorView();
                // createBitmap rejects a zero width or height, so the window must have been laid
                // out before this point.
                Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(picture));
                File png = new File(screens, screen.getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Showing " + screen.getSimpleName() + " (" + png + ")");
                // The screen's own timers run, the splash's 5 s among them; then what it asked for starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                // Null when the screen started nothing, which ends the loop. Earlier activities
                // are never destroyed.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}

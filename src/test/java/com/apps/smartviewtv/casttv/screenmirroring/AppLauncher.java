/*
 * Walks the launched app through at most three screens. For each one it runs the looper for 300
 * ms, draws the window to a PNG named by position and class, and prints the file path and every
 * visible text. It then waits up to 5 s for the next screen. A screen that starts nothing ends the
 * walk early, since next() then returns null.
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as Android would (the manifest's Application, then its launcher activity) and
 * follows it to the home screen, printing the texts of each screen and writing a screenshot of it
 * to target/screens/. Run: mvn test -Dtest=AppLauncher (it is not part of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Activity screen = AppRun.launch();
        for (int i = 0; screen != null && i < 3; i++) {
            AppRun.settle(300);
            String name = screen.getClass().getSimpleName();
            // For example, the first screen, SplashActivity, goes to
            // target/screens/0-SplashActivity.png.
            File shot = AppRun.screenshot(screen, new File("target/screens/" + i + "-" + name + ".png"));
            System.out.println("== " + name + " (" + shot + ")");
            for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            screen = AppRun.next(screen, 5000);
        }
    }
}

/*
 * Runs the page as a scenario to watch rather than a set of asserts: it installs the launcher when
 * the launcherVersion property is given, starts ThemeActivity, waits for the first "Reporter" log
 * line, then runs six seconds of looper time. It prints the report lines, saves a PNG of the page
 * to target/theme-start.png, presses back once and prints only the lines written after that press,
 * plus whether the page finishes.
 */
package com.telbenex.launcher.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts ThemeActivity as the launcher's MAIN/LAUNCHER activity would be
 * started. Run with `mvn -q test -Dtest=ThemeStart` (add -DlauncherVersion=N to install the
 * launcher with that version code).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeStart {
    @Test
    public void start() throws Exception {
        String launcherVersion = System.getProperty("launcherVersion");
        // An absent or empty property leaves the launcher uninstalled; a value that is not a
        // number makes parseInt throw and fails the run.
        if (launcherVersion != null && !launcherVersion.isEmpty()) {
            PackageInfo launcher = new PackageInfo();
            launcher.packageName = "com.telbenex.launcher";
            launcher.versionCode = Integer.parseInt(launcherVersion);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        }
        Activity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();

        // The config is read on a background thread; its result comes back to the main looper.
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s: idle runs the tasks already posted, and the sleep gives the
        // background thread time to post its result.
        while (ShadowLog.getLogsForTag("Reporter").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // 60 rounds of 100 ms move the clock 6000 ms, with a real sleep between rounds for
        // background work.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        printReports("ad flow", 0);

        View page = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the decor view laid out by
        // setup; NATIVE graphics mode lets draw fill in real pixels.
        Bitmap screenshot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(screenshot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/theme-start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/theme-start.png");

        // The count taken before the press lets printReports list only the lines the press added.
        int reported = ShadowLog.getLogsForTag("Reporter").size();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        printReports("back press", reported);
        System.out.println(activity.isFinishing() ? "the page finished" : "the page stays");
    }

    private static void printReports(String title, int from) {
        System.out.println("== " + title);
        // Lists the entries from index from to the current end; a from past the end would throw.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Reporter").subList(
                from, ShadowLog.getLogsForTag("Reporter").size())) {
            System.out.println(item.msg);
        }
    }
}

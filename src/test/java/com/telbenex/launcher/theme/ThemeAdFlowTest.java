/*
 * Drives ThemeActivity under Robolectric to check when each ad is loaded and shown, what report
 * lines it writes and how the loading view and the back key behave around it. Each test starts the
 * page through startAndLoadConfig and then moves the main looper clock only through advance, so
 * every timed step falls due exactly where the test expects it. Report lines are read through
 * TestSupport.reports(), and a launcher installed with TestSupport.installLauncher before the
 * start changes which ads are loaded.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.view.NativeAdDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;

/**
 * The first ad after the loading screen and the second ad on back, on the page, with their
 * report lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeAdFlowTest {
    /** Animations end at once, so the clock moves only where a test moves it. */
    @Before
    public void endAnimationsAtOnce() {
        ValueAnimator.setDurationScale(0);
    }

    @After
    public void restoreAnimations() {
        // The duration scale is static and shared by every test in the process, so it is set back
        // to 1 for the test classes that run later.
        ValueAnimator.setDurationScale(1);
    }

    /**
     * The report line of the first ad being shown; tests check it is absent before the delay and
     * present after it.
     */
    private static final String SHOW_FIRST = "beautify_theme_adSDK_showAD class=4 value=1 themeid=211806471";

    /** Starts the page and waits until the ad config, read on a background thread, is applied. */
    private static ThemeActivity startAndLoadConfig() throws InterruptedException {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // An empty report list is taken to mean the config has not been applied yet.
        TestSupport.idleUntil(() -> !TestSupport.reports().isEmpty());
        return activity;
    }

    private static void advance(long millis) {
        // idleFor runs each main looper task that falls due within the span and moves the clock by
        // it; tasks due later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstAdShowsAfterTheDelayAndTheLoadingViewLeaves() throws InterruptedException {
        ThemeActivity activity = startAndLoadConfig();
        FrameLayout wrapper = activity.findViewById(R.id.card_wrapper);
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_LoadAD value=1 themeid=211806471"));
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_LoadAD value=2 themeid=211806471"));

        // At 1900 ms the first ad has not shown and the loading view is still the wrapper's only
        // child.
        advance(1900);
        assertFalse(TestSupport.reports().contains(SHOW_FIRST));
        assertEquals(1, wrapper.getChildCount());

        // At 2900 ms in total the show has fallen due, so the delay ends somewhere between 1900
        // and 2900 ms.
        advance(1000);
        assertTrue(TestSupport.reports().contains(SHOW_FIRST));
        // The native ad of place 1001 shows in its dialog and reports its impression.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NativeAdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_clickAD click=1 class=4 themeid=211806471"));
        assertEquals(0, wrapper.getChildCount());
        assertEquals(View.GONE, wrapper.getVisibility());
    }

    @Test
    public void backWhileLoadingIsConsumedThenShowsTheSecondAdOnce() throws InterruptedException {
        ThemeActivity activity = startAndLoadConfig();
        // A back press during loading is consumed: the page does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // After 3000 ms the first ad has shown, so this back press shows the second ad (class=3
        // value=2) and the page still stays.
        advance(3000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_showAD class=3 value=2 themeid=211806471"));
        assertTrue(TestSupport.reports().contains("beautify_theme_back_click cminstalled=2 click=2"));
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_clickAD click=2 class=3 themeid=211806471"));

        // The second ad shows only once, so the third back press finishes the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheLauncherInstalledNoSecondAdIsLoaded() throws InterruptedException {
        // With the launcher installed at version code 1, only the first ad is loaded and the first
        // back press after 3000 ms finishes the page.
        TestSupport.installLauncher(1);
        ThemeActivity activity = startAndLoadConfig();
        advance(3000);
        assertTrue(TestSupport.reports().contains(
                "beautify_theme_adSDK_LoadAD value=1 themeid=211806471"));
        assertFalse(TestSupport.reports().contains(
                "beautify_theme_adSDK_LoadAD value=2 themeid=211806471"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

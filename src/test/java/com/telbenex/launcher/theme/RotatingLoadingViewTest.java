/*
 * Tests RotatingLoadingView: its progress bar, its dismiss callback, how the rotation angle wraps,
 * and its redraw thread. The view starts animating and starts redrawThread as soon as it is built,
 * so tests either run the main looper to drive the animation or end the thread first. The last
 * test checks the view that ThemeActivity puts in card_wrapper, using the page's real lifecycle.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The loading view fills its bar, dismiss() finishes it and calls back, and closing the page
 * before that stops its redraw thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RotatingLoadingViewTest {
    @Test
    public void barFillsToEightTenthsAndDismissFillsItAndCallsBackOnce() {
        // Building the view is enough to start both the animation and redrawThread.
        RotatingLoadingView view = new RotatingLoadingView(RuntimeEnvironment.getApplication());
        // Running the looper runs the 2 s loading animation to its end.
        shadowOf(Looper.getMainLooper()).idle();
        // 0.8 is where the bar rests until dismiss; it does not reach 1.0 by itself.
        assertEquals(0.8f, view.progress, 0.0001f);

        int[] calls = new int[1];
        view.dismiss(() -> calls[0]++);
        // dismiss does not call back at once; the callback runs only once the looper runs.
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        // After dismiss the bar reaches 1.0 and finished is set.
        assertEquals(1.0f, view.progress, 0.0001f);
        assertTrue(view.finished);
    }

    @Test
    public void rotationWrapsToZeroPast360() throws InterruptedException {
        RotatingLoadingView view = new RotatingLoadingView(RuntimeEnvironment.getApplication());
        // Setting finished and waiting up to 1 s for redrawThread to end means the rotation steps
        // below come from the test alone.
        view.finished = true;
        view.redrawThread.join(1000);

        float previous = view.advanceRotation();
        float angle = view.advanceRotation();
        // The angle climbs until the first call that is not larger; that call is the wrap.
        while (angle > previous) {
            previous = angle;
            angle = view.advanceRotation();
        }
        // Steps of 3 reach exactly 360, the next call gives 0, and the one after gives 3 again.
        assertEquals(360f, previous, 0f);
        assertEquals(0f, angle, 0f);
        assertEquals(3f, view.advanceRotation(), 0f);
    }

    @Test
    public void closingThePageBeforeDismissStopsTheRedrawThread() throws InterruptedException {
        // setup creates, starts and resumes the page; the loading view is card_wrapper's first
        // child.
        ActivityController<ThemeActivity> page = Robolectric.buildActivity(ThemeActivity.class).setup();
        FrameLayout wrapper = page.get().findViewById(R.id.card_wrapper);
        RotatingLoadingView view = (RotatingLoadingView) wrapper.getChildAt(0);
        // The thread is alive while the view is still loading.
        assertTrue(view.redrawThread.isAlive());

        // The page is destroyed before any dismiss, and the thread must still end within the 1 s
        // join.
        page.pause().stop().destroy();
        view.redrawThread.join(1000);
        assertFalse(view.redrawThread.isAlive());
    }
}

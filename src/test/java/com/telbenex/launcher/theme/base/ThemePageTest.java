/*
 * Builds ThemeActivity under Robolectric and checks the page: its texts, its preview strip, the
 * loading view in card_wrapper, what the apply button starts and the full-screen preview with
 * back. start() runs the activity through setup, and text() reads a TextView's text by id. A
 * launcher installed with TestSupport.installLauncher before the start changes the strip's child
 * count and isAdEnabled. A launcher installed after the start still changes what apply starts, so
 * that choice is made when the button is clicked.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.R;
import com.telbenex.launcher.theme.RotatingLoadingView;
import com.telbenex.launcher.theme.TestSupport;
import com.telbenex.launcher.theme.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme page as ThemeActivity builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePageTest {
    private static ThemeActivity start() {
        return Robolectric.buildActivity(ThemeActivity.class).setup().get();
    }

    private static String text(ThemeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsTheThemeWithTheLoadingViewOverIt() {
        ThemeActivity activity = start();
        assertEquals(activity.getString(R.string.theme_title_longer), text(activity, R.id.theme_title));
        assertEquals(activity.getString(R.string.theme_mail_msg), text(activity, R.id.theme_description));
        assertEquals(activity.getString(R.string.theme_apply_btn), text(activity, R.id.theme_apply));

        LinearLayout strip = activity.findViewById(R.id.theme_preview_strip);
        // Without the launcher the strip holds 3 children; at version code 50000 it holds 5.
        assertEquals(3, strip.getChildCount());
        // The sample comes first, without the placeholder; the previews sit on it.
        assertNull(strip.getChildAt(0).getBackground());
        assertNotNull(strip.getChildAt(1).getBackground());

        FrameLayout wrapper = activity.findViewById(R.id.card_wrapper);
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        assertTrue(wrapper.getChildAt(0) instanceof RotatingLoadingView);
        // Without the launcher isAdEnabled is false; at version code 50000 it is true.
        assertFalse(activity.isAdEnabled());
    }

    @Test
    public void launcherAtVersion50000AddsTheTwoExtraPreviews() {
        TestSupport.installLauncher(50000);
        ThemeActivity activity = start();
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.theme_preview_strip)).getChildCount());
        assertTrue(activity.isAdEnabled());
    }

    @Test
    public void applyOpensTheStorePageWithoutTheLauncherAndHandsTheThemeToIt() {
        ThemeActivity activity = start();
        activity.findViewById(R.id.theme_apply).performClick();
        // getNextStartedActivity returns and removes the oldest started intent, so the later call
        // sees only the second click's intent.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telbenex.launcher", store.getDataString());

        // The launcher is installed after the page has started, yet the next click opens the
        // launcher instead of the store.
        TestSupport.installLauncher(1);
        activity.findViewById(R.id.theme_apply).performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestSupport.LAUNCHER, apply.getComponent().getPackageName());
        assertEquals(activity.getPackageName(), apply.getStringExtra("theme_package"));
    }

    @Test
    public void tappedPreviewOpensFullScreenAndBackClosesIt() {
        ThemeActivity activity = start();
        // Child 1 is the first preview, since child 0 is the sample.
        ImageView preview = (ImageView) ((LinearLayout) activity.findViewById(R.id.theme_preview_strip)).getChildAt(1);
        ImageView full = activity.findViewById(R.id.theme_full_preview);

        preview.performClick();
        assertEquals(View.VISIBLE, full.getVisibility());
        // The full-screen view shows the very same Drawable instance as the tapped preview.
        assertSame(preview.getDrawable(), full.getDrawable());
        assertTrue(activity.canGoBack());

        // While the full-screen preview is open, back closes it and the page stays.
        activity.onBackPressed();
        assertEquals(View.GONE, full.getVisibility());
        assertFalse(activity.canGoBack());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Fills the theme page and reacts to its taps. The constructor finds the apply button, the preview
 * strip and the full-size image in the activity's layout, so the content view must already be set.
 * setupTheme and setupPreviews add one thumbnail per drawable to the strip. One onClick serves
 * both the apply button and every thumbnail. A thumbnail tap shows its drawable in fullPreview,
 * and that view's visibility is the whole open/closed state the activity checks on back.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.R;

import java.util.List;

/**
 * Fills the theme page, applies the theme and opens a tapped preview full screen.
 */
public class ThemeHelper implements View.OnClickListener {
    /**
     * The same package name is checked by BaseThemeActivity.isAdEnabled and is also the target of
     * applyTheme.
     */
    static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    private final BaseThemeActivity activity;
    private final Button applyButton;
    private final LinearLayout previewStrip;
    private final ImageView fullPreview;

    ThemeHelper(BaseThemeActivity activity) {
        this.activity = activity;
        applyButton = (Button) activity.findViewById(R.id.theme_apply);
        previewStrip = (LinearLayout) activity.findViewById(R.id.theme_preview_strip);
        fullPreview = (ImageView) activity.findViewById(R.id.theme_full_preview);
        // Thumbnails get this same listener in addPreview; onClick tells them apart by identity.
        applyButton.setOnClickListener(this);
    }

    /**
     * The lists are raw, and each element is cast to Drawable, so any other element type throws
     * ClassCastException.
     */
    public void setupTheme(String title, String description, String applyButtonText, List drawables) {
        ((TextView) activity.findViewById(R.id.theme_title)).setText(title);
        ((TextView) activity.findViewById(R.id.theme_description)).setText(description);
        applyButton.setText(applyButtonText);
        for (Object drawable : drawables) {
            addPreview((Drawable) drawable, null);
        }
    }

    /**
     * Unlike setupTheme's thumbnails, these get the placeholder as their background, drawn behind
     * the image.
     */
    public void setupPreviews(Drawable placeholder, List previews) {
        for (Object drawable : previews) {
            addPreview((Drawable) drawable, placeholder);
        }
    }

    private void addPreview(Drawable drawable, Drawable background) {
        ImageView image = new ImageView(activity);
        image.setImageDrawable(drawable);
        image.setBackground(background);
        image.setOnClickListener(this);
        // Sizes are in dp turned to pixels and truncated: at density 1.5 a thumbnail is 135 x 240
        // px with a 12 px right margin, and at 2.0 it is 180 x 320 with 16.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (90 * density), (int) (160 * density));
        params.rightMargin = (int) (8 * density);
        previewStrip.addView(image, params);
    }

    @Override
    public void onClick(View view) {
        // Any other view that reaches here is one of addPreview's ImageViews, which the cast below
        // relies on.
        if (view == applyButton) {
            applyTheme();
        } else {
            // The full-size view gets the thumbnail's own Drawable object, not a copy made here.
            fullPreview.setImageDrawable(((ImageView) view).getDrawable());
            fullPreview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands this theme to the launcher, or opens the launcher's store page when it is missing.
     */
    private void applyTheme() {
        // Null when the launcher is not installed or has no launch activity.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(LAUNCHER_PACKAGE);
        if (intent != null) {
            // The launcher learns which theme to apply from this extra, which holds the theme
            // app's package.
            intent.putExtra("theme_package", activity.getAppPackage());
        } else {
            // Fallback: a market: URI for the launcher's store page.
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + LAUNCHER_PACKAGE));
        }
        activity.startActivity(intent);
    }

    /**
     * Open means exactly that fullPreview is visible; no other flag is kept.
     */
    boolean isPreviewOpen() {
        return fullPreview.getVisibility() == View.VISIBLE;
    }

    void closePreview() {
        fullPreview.setVisibility(View.GONE);
    }
}

/*
 * Shows the theme page. onCreate sets the layout and then builds the ThemeHelper that fills it and
 * handles its clicks. Subclasses supply the preview drawables, their own package name and an ad
 * place id. The back key first closes an open full-screen preview and only then leaves the page.
 * card_wrapper is made visible by setupAdView and hidden again by onLoadingFinished.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.telbenex.launcher.theme.R;

import java.util.List;

/**
 * The theme page: its layout, the theme helper that fills it, and the hooks ThemeActivity uses for
 * its ads.
 */
public abstract class BaseThemeActivity extends Activity {
    protected ThemeHelper themeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_activity);
        // Must follow setContentView, because ThemeHelper's constructor looks up the page's views
        // and calls setOnClickListener on the apply button, which would fail on a null view.
        themeHelper = new ThemeHelper(this);
    }

    protected abstract List getDefaultDrawables();

    protected abstract String getAppPackage();

    protected abstract String getAdPlaceId();

    /**
     * Read from a boolean resource, so it can differ between builds without any code change.
     */
    protected boolean isAdFree() {
        return getResources().getBoolean(R.bool.theme_ad_free);
    }

    /**
     * True when the launcher is installed.
     */
    protected boolean isAdEnabled() {
        try {
            // Flags 0 ask only whether the package exists; any installed version counts.
            getPackageManager().getPackageInfo(ThemeHelper.LAUNCHER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True while the full-screen preview is open.
     */
    protected boolean canGoBack() {
        return themeHelper.isPreviewOpen();
    }

    @Override
    public void onBackPressed() {
        // A first back press closes the preview and keeps the page; the next one leaves.
        if (canGoBack()) {
            themeHelper.closePreview();
        } else {
            super.onBackPressed();
        }
    }

    protected void setupAdView() {
        findViewById(R.id.card_wrapper).setVisibility(View.VISIBLE);
    }

    public void onLoadingFinished() {
        findViewById(R.id.card_wrapper).setVisibility(View.GONE);
    }
}

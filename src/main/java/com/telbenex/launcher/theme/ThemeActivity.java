/*
 * Theme page activity. onCreate fills in the title, description, apply button and previews. Then,
 * unless the user is ad-free or no network is connected or connecting, it builds an AdController
 * and adds its loading view to the card wrapper. Back presses let the controller show its second
 * ad, or swallow the press while ads are still loading. Previews are two fixed screen-locker
 * images plus two optional resources when the installed launcher is new enough.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.telbenex.base.util.PackageUtils;
import com.telbenex.launcher.theme.base.BaseThemeActivity;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseThemeActivity {

    private AdController ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getResources().getString(R.string.theme_title_longer);
        String description = getResources().getString(R.string.theme_mail_msg);
        String applyButton = getResources().getString(R.string.theme_apply_btn);
        themeHelper.setupTheme(title, description, applyButton, getDefaultDrawables());
        themeHelper.setupPreviews(getPlaceholderDrawable(), getPreviewDrawables());

        // Ads are only set up here; when skipped, ad stays null and onBackPressed falls straight
        // through to the default.
        if (!isAdFree() && isNetworkAvailable()) {
            boolean onlyFirstProvider = isAdEnabled();
            initAdView(onlyFirstProvider);
        }
    }

    @Override
    protected List getDefaultDrawables() {
        List drawables = new ArrayList();
        drawables.add(getResources().getDrawable(R.drawable.k_theme_sample_lockscreen));
        return drawables;
    }

    protected Drawable getPlaceholderDrawable() {
        return getResources().getDrawable(R.drawable.placeholder);
    }

    protected List getPreviewDrawables() {
        List drawables = new ArrayList();
        drawables.add(getResources().getDrawable(R.drawable.c_theme_screenlocker_drawer));
        drawables.add(getResources().getDrawable(R.drawable.c_theme_screenlocker_toggle));

        addLauncherPreviews(drawables);
        return drawables;
    }

    @Override
    protected String getAppPackage() {
        return this.getPackageName();
    }

    @Override
    protected String getAdPlaceId() {
        return "211806471";
    }

    private void initAdView(boolean onlyFirstProvider) {
        // The value of getAdPlaceId is passed as themeId, so it appears as themeid in every ad
        // report.
        ad = new AdController(this, onlyFirstProvider, getAdPlaceId());

        FrameLayout wrapper = (FrameLayout) findViewById(R.id.card_wrapper);
        wrapper.addView(ad.getAdView());
        setupAdView();

        ad.setCallback(new ThemeDismissListener(this, wrapper));
    }

    @Override
    public void onBackPressed() {
        // The flag is re-read on every back press, so no second ad is shown once isAdEnabled
        // returns true.
        if (null != ad) {
            boolean onlyFirstProvider = isAdEnabled();
            ad.setOnlyFirstProvider(onlyFirstProvider);
        }

        // The ad only gets a chance when canGoBack is false; a true return from showSecondIfReady
        // keeps the activity open.
        if (!canGoBack() && ad != null) {
            if (ad != null && ad.showSecondIfReady()) {
                // Back navigation is handled by the ad.
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void addLauncherPreviews(List list) {
        // The two extra previews are added only for installed launcher version codes of at least
        // 50000.
        if (PackageUtils.getAppVersionCode(this, "com.telbenex.launcher") >= 50000) {
            addPreviewIfExists(list, "lockscreen_new_preview", "drawable");
            addPreviewIfExists(list, "contacts_preview", "drawable");
        }
    }

    private void addPreviewIfExists(List list, String filename, String type) {
        int resId = PackageUtils.getResId(this, filename, type);
        // Only a positive resource id counts as found; otherwise the preview is skipped.
        if (resId > 0) {
            list.add(getResources().getDrawable(resId));
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network; a network that is
        // still connecting also counts as available.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}

package com.telbenex.launcher.theme;

/**
 * Callback object to notify UI changes on the ad.
 * onAdLoaded is called when the first ad fails to load.
 */
public interface AdStateListener {
    /**
     * Called after the first ad failed to load, not after a successful load. Each call follows
     * dismissal of the loading view.
     */
    void onAdLoaded();

    void onAdSkipped();

    void onAdShown();
}

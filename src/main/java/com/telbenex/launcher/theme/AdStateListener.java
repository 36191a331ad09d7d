package com.telbenex.launcher.theme;

/**
 * Callback object to notify UI changes on the ad.
 */
public interface AdStateListener {
    /**
     * Called after the first ad failed to load. Each call follows dismissal of the loading view.
     */
    void onAdFailed();

    void onAdSkipped();

    void onAdShown();
}

/*
 * Relays three callbacks to the MultiNetworkAdManager it was built for, tying each one to the
 * position of its googleAd among the manager's ads. The no-argument callback stores the ad in
 * readyAds under that position and asks the manager to check its loaded count. The int callback
 * bumps failedCount, stores the ad in failedAds and asks the manager to check whether all have
 * answered. Both are ignored once the manager's adsReady is set, while ᴵⁱ passes an impression to
 * the manager's listener if one is set.
 */
package com.telbenex.launcher.theme.ads;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.k;

/**
 * The Google interstitial's listener. Loaded and failed update the manager as its Facebook
 * callbacks do; opened reports the impression.
 */
class SecondAdListener extends a {
    final MultiNetworkAdManager manager;
    final k googleAd;

    SecondAdListener(MultiNetworkAdManager manager, k googleAd) {
        this.manager = manager;
        this.googleAd = googleAd;
    }

    @Override
    public void ˋי() {
        // Once the manager has marked its ads ready, later answers change none of its state.
        if (manager.adsReady) {
            return;
        }
        // -1 means the ad is not among the manager's, and then nothing is stored.
        int index = manager.indexOfGoogleAd(googleAd);
        if (index != -1) {
            manager.readyAds.put(index, googleAd);
        }
        manager.checkLoadedCount(index);
    }

    @Override
    public void ˋי(int errorCode) {
        if (manager.adsReady) {
            return;
        }
        int index = manager.indexOfGoogleAd(googleAd);
        if (index != -1) {
            // failedCount only grows for an ad the manager holds, so it stays in step with
            // failedAds.
            manager.failedCount++;
            manager.failedAds.put(index, googleAd);
        }
        manager.checkAllLoaded();
    }

    @Override
    public void ᴵⁱ() {
        // Impressions are relayed even after adsReady, and silently dropped while no listener is
        // set.
        if (manager.listener != null) {
            manager.listener.onAdImpression();
        }
    }
}

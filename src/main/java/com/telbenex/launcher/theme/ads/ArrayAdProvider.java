package com.telbenex.launcher.theme.ads;

import android.content.Context;

/**
 * A waterfall of CmInterstitialAd, one per name (the name is its placement). load() loads the
 * first; each failure loads the next. It reports loaded when one loads and failed when all have
 * failed. isReady, show and getAdType answer from the one that loaded.
 */
public class ArrayAdProvider implements AdProvider {
    final CmInterstitialAd[] ads;
    CmInterstitialAd loadedAd;
    AdListener listener;

    public ArrayAdProvider(Context context, String[] names) {
        ads = new CmInterstitialAd[names.length];
        for (int i = 0; i < names.length; i++) {
            ads[i] = new CmInterstitialAd(context, names[i]);
            ads[i].setListener(new ArrayAdListener(this, i));
        }
    }

    public void load() {
        loadedAd = null;
        ads[0].load();
    }

    public void show() {
        if (loadedAd != null) {
            loadedAd.show();
        }
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loadedAd != null && loadedAd.isReady();
    }

    public String getAdType() {
        return loadedAd != null ? loadedAd.getAdType() : null;
    }
}

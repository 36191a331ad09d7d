package com.telbenex.launcher.theme.ads;

/**
 * Listens to the ad at one position of an ArrayAdProvider: a failure loads the next position (or
 * reports failed after the last), a load reports loaded, and the user's ad events are relayed.
 */
class ArrayAdListener implements AdListener {
    final ArrayAdProvider provider;
    final int index;

    ArrayAdListener(ArrayAdProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public void onAdLoaded() {
        provider.loadedAd = provider.ads[index];
        if (provider.listener != null) {
            provider.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed() {
        if (index + 1 < provider.ads.length) {
            provider.ads[index + 1].load();
        } else if (provider.listener != null) {
            provider.listener.onAdFailed();
        }
    }

    @Override
    public void onAdImpression() {
        if (provider.listener != null) {
            provider.listener.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (provider.listener != null) {
            provider.listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (provider.listener != null) {
            provider.listener.onAdClosed();
        }
    }
}

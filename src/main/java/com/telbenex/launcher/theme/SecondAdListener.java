/*
 * Reports the second provider's load result as "1" or "2" with the time since secondLoadStartTime,
 * and reports impressions with the source set by showSecondIfReady. It never triggers a show
 * itself.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ads.AdListener;

class SecondAdListener implements AdListener {
    final AdController controller;

    SecondAdListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        long current = System.currentTimeMillis();
        controller.reportReturn("2", controller.themeId, "1",
                current - controller.secondLoadStartTime + "");
    }

    @Override
    public void onAdFailed() {
        long current = System.currentTimeMillis();
        controller.reportReturn("2", controller.themeId, "2",
                current - controller.secondLoadStartTime + "");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    private String adSource;

    /**
     * adSource is still null if an impression arrives before showSecondIfReady sets it.
     */
    @Override
    public void onAdImpression() {
        controller.reportClick("2", adSource, controller.themeId);
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
}

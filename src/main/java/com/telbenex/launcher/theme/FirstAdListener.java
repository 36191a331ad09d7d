/*
 * Receives the first provider's results. A load or failure cancels the pending timeout, reports
 * result "1" or "2" with the elapsed time, and re-checks canShowAd. Impressions are reported with
 * the source set by ShowSuccessAction.
 */
package com.telbenex.launcher.theme;

import com.telbenex.launcher.theme.ads.AdListener;

class FirstAdListener implements AdListener {
    final AdController controller;

    FirstAdListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        // Cancelling here stops TimeoutTask from reporting a timeout or dismissing as skipped
        // after a real result.
        controller.handler.removeCallbacks(controller.timeoutTask);
        long current = System.currentTimeMillis();
        controller.reportReturn("1", controller.themeId, "1",
                current - controller.firstLoadStartTime + "");
        if (controller.canShowAd()) {
            controller.showLoadedAd();
        }
    }

    @Override
    public void onAdFailed() {
        controller.handler.removeCallbacks(controller.timeoutTask);
        long current = System.currentTimeMillis();
        controller.reportReturn("1", controller.themeId, "2",
                current - controller.firstLoadStartTime + "");
        controller.firstAdFailed = true;
        // Before the delay has elapsed this does nothing; DelayTask later dismisses as failed.
        controller.canShowAd();
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    private String adSource;

    @Override
    public void onAdImpression() {
        controller.reportClick("1", adSource, controller.themeId);
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
}

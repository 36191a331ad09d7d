/*
 * Runs 2000 ms after config is applied: marks the delay elapsed, then shows an already loaded
 * first ad or dismisses as failed or skipped.
 */
package com.telbenex.launcher.theme;

class DelayTask implements Runnable {
    final AdController controller;

    DelayTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.delayElapsed = true;
        if (controller.canShowAd()) {
            controller.showLoadedAd();
        }
    }
}

/*
 * Runs 5000 ms after config is applied unless FirstAdListener cancelled it. It reports the first
 * load as result "0" and marks the timeout so canShowAd dismisses the loading view. It then
 * detaches both providers' listeners so late results are ignored.
 */
package com.telbenex.launcher.theme;

class TimeoutTask implements Runnable {
    final AdController controller;

    TimeoutTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        long current = System.currentTimeMillis();
        controller.reportReturn("1", controller.themeId, "0",
                current - controller.firstLoadStartTime + "");
        controller.timedOut = true;
        controller.canShowAd();

        // Make sure that we won't show ads after timeout.
        if (controller.firstProvider != null) {
            controller.firstProvider.setListener(null);
        }
        if (controller.secondProvider != null) {
            controller.secondProvider.setListener(null);
        }
    }
}

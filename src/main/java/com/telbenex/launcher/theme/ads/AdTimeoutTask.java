/*
 * Posted 4000 ms after load: marks the manager settled so later load results are ignored, then
 * reports loaded if any source is ready, else failed.
 */
package com.telbenex.launcher.theme.ads;

class AdTimeoutTask implements Runnable {

    final MultiNetworkAdManager manager;

    AdTimeoutTask(MultiNetworkAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.adsReady = true;
        if (manager.readyAds.size() > 0) {
            if (manager.listener != null) {
                manager.listener.onAdLoaded();
            }
        } else {
            if (manager.listener != null) {
                manager.listener.onAdFailed();
            }
        }
    }
}

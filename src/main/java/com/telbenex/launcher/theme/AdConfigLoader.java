/*
 * Reads the ad config through ThreadManager. It prefers ad_new.json parsed by parsePosList and
 * otherwise uses ad.json parsed by parseAdJson. It then posts the map and the format flag back
 * through AdConfigApplier.
 */
package com.telbenex.launcher.theme;

import android.text.TextUtils;

import com.telbenex.launcher.cmbase.utils.ThreadManager;

import java.util.HashMap;

class AdConfigLoader implements Runnable {
    final AdController controller;

    AdConfigLoader(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        String config = AdController.readAssetText(controller.context.getApplicationContext(), "ad_new.json");
        boolean isNewFormat = true;
        HashMap adMap;
        if (!TextUtils.isEmpty(config)) {
            adMap = controller.parsePosList(config);
        } else {
            // The flag turns false as soon as ad_new.json reads empty, even when ad.json is empty
            // too, in which case the map passed on is null.
            isNewFormat = false;
            config = AdController.readAssetText(controller.context.getApplicationContext(), "ad.json");
            if (!TextUtils.isEmpty(config)) {
                adMap = controller.parseAdJson(config);
            } else {
                adMap = null;
            }
        }
        ThreadManager.post(0, new AdConfigApplier(this, adMap, isNewFormat));
    }
}

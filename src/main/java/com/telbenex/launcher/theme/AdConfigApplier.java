/*
 * Carries the parsed ad map and its format flag from AdConfigLoader to AdController.applyAdConfig
 * when ThreadManager runs it.
 */
package com.telbenex.launcher.theme;

import java.util.HashMap;

class AdConfigApplier implements Runnable {
    final AdConfigLoader loader;
    final HashMap configMap;
    final boolean isNewFormat;

    AdConfigApplier(AdConfigLoader loader, HashMap configMap, boolean isNewFormat) {
        this.loader = loader;
        this.configMap = configMap;
        this.isNewFormat = isNewFormat;
    }

    @Override
    public void run() {
        loader.controller.applyAdConfig(configMap, isNewFormat);
    }
}

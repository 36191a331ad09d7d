// Stand-in for the CM ad SDK's setup class: keeps the image loader the app registers, which the
// interstitial uses to load its creative.
package com.cmcm.adsdk;

public class d_2 {
    public static i imageLoader;

    public static void ˋי(i loader) {
        imageLoader = loader;
    }
}

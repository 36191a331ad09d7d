// Stand-in for the CM ad SDK's image loader interface: the SDK asks the app to load a creative's
// image through it.
package com.cmcm.adsdk;

public interface i {
    void ˋי(String url, boolean isRefresh, a_2 callback);
}

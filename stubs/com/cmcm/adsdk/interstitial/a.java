// Stand-in for the CM ad SDK's interstitial listener.
package com.cmcm.adsdk.interstitial;

public interface a {
    void ˋי(int errorCode);

    void ˋי();

    void ᴵⁱ();

    void ˈﹶ();

    void ˎˋ();
}

// Stand-in for the Facebook Audience Network SDK's ad interface, shared by the interstitial (y)
// and the native ad (ae).
package com.facebook.ads;

public interface a_2 {
    /** The ad's placement id. */
    String ˋי();
}

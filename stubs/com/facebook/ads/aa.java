// Stand-in for the Facebook Audience Network SDK's ad listener.
package com.facebook.ads;

public interface aa {
    /** Loaded. */
    void ˋי(a_2 ad);

    /** Error. */
    void ˋי(a_2 ad, h error);

    /** Impression. */
    void ᴵⁱ(a_2 ad);

    /** Clicked. */
    void ˈﹶ(a_2 ad);

    /** Displayed. */
    void ˎˋ(a_2 ad);

    /** Dismissed. */
    void ⁱˋ(a_2 ad);
}

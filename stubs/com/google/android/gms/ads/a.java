// Stand-in for the Google Mobile Ads SDK's ad listener class: every callback does nothing unless
// overridden.
package com.google.android.gms.ads;

public class a {
    /** Loaded. */
    public void ˋי() {
    }

    /** Failed. */
    public void ˋי(int errorCode) {
    }

    /** Opened. */
    public void ᴵⁱ() {
    }
}

// Stand-in for the Google Mobile Ads SDK's ad request builder.
package com.google.android.gms.ads;

public class f {
    public d_2 ˋי() {
        return new d_2();
    }
}

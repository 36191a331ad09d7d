// Stand-in for the Google Mobile Ads SDK's interstitial ad: a load always fills, reported on the
// main looper; show() reports opened. No ad screen is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String unitId;
    private a listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void ˋי(String unitId) {
        this.unitId = unitId;
    }

    public String ˋי() {
        return unitId;
    }

    public void ˋי(a listener) {
        this.listener = listener;
    }

    public void ˋי(d_2 request) {
        handler.post(new Fill());
    }

    public boolean ᴵⁱ() {
        return loaded;
    }

    public void ˈﹶ() {
        if (loaded && listener != null) {
            listener.ᴵⁱ();
        }
    }

    private class Fill implements Runnable {
        @Override
        public void run() {
            loaded = true;
            if (listener != null) {
                listener.ˋי();
            }
        }
    }
}

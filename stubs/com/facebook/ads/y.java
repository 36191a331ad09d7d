// Stand-in for the Facebook Audience Network SDK's interstitial ad: a load always fills, reported
// on the main looper; show() reports displayed and the impression. No ad screen is shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class y implements a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placement;
    private aa listener;
    private boolean loaded;

    public y(Context context, String placement) {
        this.placement = placement;
    }

    public void ˋי(aa listener) {
        this.listener = listener;
    }

    public void ᴵⁱ() {
        handler.post(new Fill());
    }

    public boolean ˈﹶ() {
        return loaded;
    }

    public void ˎˋ() {
        if (loaded && listener != null) {
            listener.ˎˋ(this);
            listener.ᴵⁱ(this);
        }
    }

    @Override
    public String ˋי() {
        return placement;
    }

    private class Fill implements Runnable {
        @Override
        public void run() {
            loaded = true;
            if (listener != null) {
                listener.ˋי(y.this);
            }
        }
    }
}

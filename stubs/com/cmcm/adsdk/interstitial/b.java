// Stand-in for the CM ad SDK's interstitial ad: load() asks the registered image loader for the
// creative at the url in the system property cmadsdk.creative.url (unset: a null url) and reports
// the answer on the main looper; show() reports the impression. No ad screen is shown.
package com.cmcm.adsdk.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cmcm.adsdk.a_2;
import com.cmcm.adsdk.d_2;

public class b {
    /** The error code reported when the creative could not be loaded. */
    private static final int ERROR_NO_CREATIVE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private a listener;
    private boolean ready;

    public b(Context context, String placement) {
    }

    public void ˋי(a listener) {
        this.listener = listener;
    }

    public void ˋי() {
        ready = false;
        if (d_2.imageLoader == null) {
            handler.post(new Answer(null));
            return;
        }
        String url = System.getProperty("cmadsdk.creative.url");
        d_2.imageLoader.ˋי(url, false, new CreativeCallback());
    }

    public void ᴵⁱ() {
        if (ready && listener != null) {
            listener.ᴵⁱ();
        }
    }

    public boolean ˈﹶ() {
        return ready;
    }

    public String ˎˋ() {
        return "cminterstitial";
    }

    /** Takes the image loader's answer, from any thread, to the main looper. */
    private class CreativeCallback implements a_2 {
        @Override
        public void ˋי(Bitmap bitmap) {
            handler.post(new Answer(bitmap));
        }

        @Override
        public void ˋי(String error) {
            handler.post(new Answer(null));
        }
    }

    /** Runs on the main looper: a Bitmap makes the ad ready, null reports the failure. */
    private class Answer implements Runnable {
        final Bitmap bitmap;

        Answer(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            ready = bitmap != null;
            if (listener != null) {
                if (ready) {
                    listener.ˋי();
                } else {
                    listener.ˋי(ERROR_NO_CREATIVE);
                }
            }
        }
    }
}

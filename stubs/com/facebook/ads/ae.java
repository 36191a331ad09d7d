// Stand-in for the Facebook Audience Network SDK's native ad: a load always fills, reported on the
// main looper; the view registered with it reports the impression when it is attached to a window
// and a click when it is tapped.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ae implements a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placement;
    private aa listener;
    private boolean loaded;

    public ae(Context context, String placement) {
        this.placement = placement;
    }

    public void ˋי(aa listener) {
        this.listener = listener;
    }

    public void ˈﹶ() {
        handler.post(new Fill());
    }

    public boolean ˎˋ() {
        return loaded;
    }

    @Override
    public String ˋי() {
        return placement;
    }

    /** Registers the view that shows this ad. */
    public void ˋי(View view) {
        ViewWatcher watcher = new ViewWatcher();
        view.addOnAttachStateChangeListener(watcher);
        view.setOnClickListener(watcher);
    }

    private class Fill implements Runnable {
        @Override
        public void run() {
            loaded = true;
            if (listener != null) {
                listener.ˋי(ae.this);
            }
        }
    }

    private class ViewWatcher implements View.OnAttachStateChangeListener, View.OnClickListener {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (listener != null) {
                listener.ᴵⁱ(ae.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.ˈﹶ(ae.this);
            }
        }
    }
}

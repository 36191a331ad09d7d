package com.telbenex.base.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley RequestQueue. Answers are delivered on the main looper, as Volley
 * does by default.
 */
public class VolleyManager {
    private static VolleyManager instance;
    private final RequestQueue queue;
    /**
     * Only makes the ImageContainer that carries each answer; its get() and cache are not used.
     */
    private final ImageLoader imageLoader;

    private VolleyManager(Context context) {
        queue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(queue, null);
    }

    /**
     * Only the first call creates the queue; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new VolleyManager(context);
        }
    }

    /**
     * Null until init has been called.
     */
    public static synchronized VolleyManager getInstance() {
        return instance;
    }

    /**
     * Can be called from any thread. The image is not scaled.
     */
    public void loadImage(String url, ImageLoader.ImageListener listener) {
        ImageRequestListener requestListener = new ImageRequestListener(imageLoader, url, listener);
        queue.add(new ImageRequest(url, requestListener, 0, 0, ImageView.ScaleType.CENTER_INSIDE,
                Bitmap.Config.ARGB_8888, listener));
    }
}

package com.telbenex.base.volley;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;

/**
 * Relays an ImageRequest's bitmap to the app's image listener; errors go to that listener directly.
 */
class ImageRequestListener implements Response.Listener<Bitmap> {
    final ImageLoader loader;
    final String url;
    final ImageLoader.ImageListener listener;

    ImageRequestListener(ImageLoader loader, String url, ImageLoader.ImageListener listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        listener.onResponse(loader.new ImageContainer(bitmap, url, null, listener), false);
    }
}

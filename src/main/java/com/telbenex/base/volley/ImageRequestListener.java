package com.telbenex.base.volley;

import android.graphics.Bitmap;

import com.a.a.a.t;
import com.a.a.a.u;
import com.a.a.ab;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Relays an ImageRequest's answer to the app's image listener.
 */
class ImageRequestListener implements Response.Listener<Bitmap>, Response.ErrorListener {
    final u listener;

    ImageRequestListener(u listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        listener.ˋי(new t(bitmap), false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.ˋי(new ab(error));
    }
}

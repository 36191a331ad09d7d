// Stand-in for Volley's image answer under its shrunk name (ImageLoader.ImageContainer): holds the
// loaded Bitmap.
package com.a.a.a;

import android.graphics.Bitmap;

public class t {
    private final Bitmap bitmap;

    public t(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap ᴵⁱ() {
        return bitmap;
    }
}

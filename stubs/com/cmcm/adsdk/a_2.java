// Stand-in for the CM ad SDK's image answer: the app's image loader reports a creative's Bitmap or
// an error message here.
package com.cmcm.adsdk;

import android.graphics.Bitmap;

public interface a_2 {
    void ˋי(Bitmap bitmap);

    void ˋי(String error);
}

package com.cm.util;

import android.content.res.Resources;

public class DimenUtils {
    /**
     * dp times the system display density.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

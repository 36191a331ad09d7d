package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.ads.ae;
import com.telbenex.launcher.theme.R;

/**
 * Shows a Facebook native ad in its area, with a Close button that dismisses the dialog.
 */
public class NativeAdDialog extends Dialog implements View.OnClickListener {

    public NativeAdDialog(Context context) {
        super(context);
        setContentView(R.layout.native_ad_dialog);
        findViewById(R.id.native_ad_close).setOnClickListener(this);
    }

    /**
     * Registers the ad area with the native ad, which then reports its impression when the area
     * is shown and a click when it is tapped.
     */
    public void setNativeAd(ae nativeAd) {
        View area = findViewById(R.id.native_ad_area);
        nativeAd.ˋי(area);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

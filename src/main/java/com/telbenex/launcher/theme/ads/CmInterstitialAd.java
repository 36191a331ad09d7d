/*
 * Adapts an interstitial object from the adsdk package to AdProvider: load, show, isReady and
 * getAdType delegate to it, and its five event callbacks forward to the AdListener when one is
 * set. The constructor passes itself to the wrapped object's ˋי, initializes VolleyManager and
 * hands an AdLoadCallback to d_2.ˋי, so image requests reach ImageLoadTask.
 */
package com.telbenex.launcher.theme.ads;

import android.content.Context;

import com.cmcm.adsdk.d_2;
import com.telbenex.base.volley.VolleyManager;

public class CmInterstitialAd implements com.cmcm.adsdk.interstitial.a, AdProvider {
	private com.cmcm.adsdk.interstitial.b interstitialAd;
	private AdListener listener;

	public CmInterstitialAd(Context context, String placementId) {
		interstitialAd = new com.cmcm.adsdk.interstitial.b(context, placementId);
		interstitialAd.ˋי(this);
		VolleyManager.init(context.getApplicationContext());
		d_2.ˋי(new AdLoadCallback(this));
	}

	public void load() {
		if (interstitialAd != null) {
			interstitialAd.ˋי();
		}
	}

	public void show() {
		if (interstitialAd != null) {
			interstitialAd.ᴵⁱ();
		}
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return interstitialAd.ˈﹶ();
	}

	public String getAdType() {
		return interstitialAd.ˎˋ();
	}

	/**
	 * The errorCode is dropped; the listener only learns that loading failed.
	 */
	@Override
	public void ˋי(int errorCode) {
		if (listener != null) {
			listener.onAdFailed();
		}
	}

	@Override
	public void ˋי() {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void ᴵⁱ() {
		if (listener != null) {
			listener.onAdImpression();
		}
	}

	@Override
	public void ˈﹶ() {
		if (listener != null) {
			listener.onAdClicked();
		}
	}

	@Override
	public void ˎˋ() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}

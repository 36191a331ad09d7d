/*
 * Events an AdProvider reports: loaded, failed, impression, click and close.
 */
package com.telbenex.launcher.theme.ads;

public interface AdListener {
	public void onAdLoaded();
	public void onAdFailed();
	public void onAdImpression();
	public void onAdClicked();
	public void onAdClosed();
}

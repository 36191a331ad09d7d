/*
 * Contract shared by CmInterstitialAd and MultiNetworkAdManager: load, readiness, show, listener,
 * type.
 */
package com.telbenex.launcher.theme.ads;

public interface AdProvider {
	public boolean isReady();
	public void load();
	public void show();
	public void setListener(AdListener listener);
	public String getAdType();
}

/*
 * Wraps each ˋי request, a url plus its result callback, in an ImageLoadTask posted to
 * ThreadManager, which fetches the image and reports to that callback.
 */
package com.telbenex.launcher.theme.ads;

import com.cmcm.adsdk.a_2;
import com.cmcm.adsdk.i;
import com.telbenex.base.thread.ThreadManager;

class AdLoadCallback implements i {
	final CmInterstitialAd owner;
	AdLoadCallback(CmInterstitialAd owner) {
		this.owner = owner;
	}
	public void ˋי(final String url, boolean isRefresh, final a_2 loadCallback) {
		//image load callback for cm ad sdk
		ThreadManager.post(new ImageLoadTask(this, url, loadCallback));
	}
}

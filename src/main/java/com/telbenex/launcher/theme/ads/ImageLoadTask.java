/*
 * Runs on ThreadManager: a null or empty url is reported straight to loadCallback as an error
 * string; otherwise VolleyManager fetches the image and ImageLoadListener passes the bitmap or
 * error on.
 */
package com.telbenex.launcher.theme.ads;

import android.text.TextUtils;

import com.cmcm.adsdk.a_2;
import com.telbenex.base.volley.VolleyManager;

class ImageLoadTask implements Runnable {
	final a_2 loadCallback;
	final String url;
	final AdLoadCallback owner;
	ImageLoadTask(AdLoadCallback owner, String url, a_2 loadCallback) {
		this.owner = owner;
		this.url = url;
		this.loadCallback = loadCallback;
	}
	@Override
	public void run() {
		if (TextUtils.isEmpty(url)) {
			if(null != loadCallback) {
				loadCallback.ˋי("url is null");
			}
		} else {
			VolleyManager.getInstance().loadImage(url, new ImageLoadListener(this));
		}
	}
}

package com.telbenex.launcher.theme.ads;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadListener implements ImageLoader.ImageListener {
	final ImageLoadTask owner;
	ImageLoadListener(ImageLoadTask owner) {
		this.owner = owner;
	}
	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// A response with no bitmap reaches loadCallback neither as a result nor as an error.
		if(null != response && null != response.getBitmap()) {      
			if (owner.loadCallback != null) {
				owner.loadCallback.ˋי(response.getBitmap());
			}
		}
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		if (owner.loadCallback != null) {
			owner.loadCallback.ˋי("load image failed");
		}
	}
}

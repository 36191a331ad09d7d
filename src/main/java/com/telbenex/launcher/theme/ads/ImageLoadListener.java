package com.telbenex.launcher.theme.ads;

import com.a.a.a.t;
import com.a.a.a.u;
import com.a.a.ab;

class ImageLoadListener implements u {
	final ImageLoadTask owner;
	ImageLoadListener(ImageLoadTask owner) {
		this.owner = owner;
	}
	@Override
	public void ˋי(t response, boolean b) {
		// A response with no ᴵⁱ() value reaches loadCallback neither as a result nor as an error.
		if(null != response && null != response.ᴵⁱ()) {      
			if (owner.loadCallback != null) {
				owner.loadCallback.ˋי(response.ᴵⁱ());
			}
		}
	}
	@Override
	public void ˋי(ab error) {
		if (owner.loadCallback != null) {
			owner.loadCallback.ˋי("load image failed");
		}
	}
}

/*
 * Called by AnimationEndListener when the loading view's fade-out animation ends.
 */
package com.telbenex.launcher.theme;

public interface DoneCallback {
	public void onFinished();
}

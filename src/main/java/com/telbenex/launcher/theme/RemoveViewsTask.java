/*
 * Delayed step of ThemeDismissListener.onAdShown: tells the activity loading finished, then
 * empties the container.
 */
package com.telbenex.launcher.theme;

class RemoveViewsTask implements Runnable {
	final ThemeDismissListener parent;
	RemoveViewsTask(ThemeDismissListener parent) {
		this.parent = parent;
	}
	@Override
	public void run() {
		parent.activity.onLoadingFinished();
		parent.container.removeAllViews();
	}
}

package com.telbenex.launcher.theme;

import android.widget.FrameLayout;

/**
 * On failure or skip the loading views are removed at once; after a shown ad they are removed
 * 300 ms later.
 */
class ThemeDismissListener implements AdStateListener {
	final ThemeActivity activity;
	final FrameLayout container;
	ThemeDismissListener(ThemeActivity activity, FrameLayout container) {
		this.activity = activity;
		this.container = container;
	}
	@Override
	public void onAdShown() {
		container.postDelayed(new RemoveViewsTask(this), 300);
	}
	@Override
	public void onAdFailed() {
		activity.onLoadingFinished();
		container.removeAllViews();
	}
	@Override
	public void onAdSkipped() {
		activity.onLoadingFinished();
		container.removeAllViews();
	}
}

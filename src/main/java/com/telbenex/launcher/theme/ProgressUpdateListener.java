/*
 * Writes each animated value of the first loading animator, 0 to 0.8, into the view's progress,
 * which onDraw turns into bar width.
 */
package com.telbenex.launcher.theme;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final RotatingLoadingView view; 
	ProgressUpdateListener(RotatingLoadingView view) {
		this.view = view;
	}
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.progress = Float.parseFloat(animation.getAnimatedValue().toString());
	}
}

/*
 * Finishes the loading view's fade-out: when the animator ends it runs the callback if one was
 * given, then sets finished so RedrawThread stops looping.
 */
package com.telbenex.launcher.theme;

import android.animation.Animator;

class AnimationEndListener implements Animator.AnimatorListener {
	final RotatingLoadingView view;
	final DoneCallback callback;
	AnimationEndListener(RotatingLoadingView view, DoneCallback callback) {
		this.view = view;
		this.callback = callback;
	}
	public void onAnimationStart(Animator animation) {}
	public void onAnimationEnd(Animator animation) {
		if (callback != null)
			callback.onFinished();
		view.finished = true;
	}
	public void onAnimationRepeat(Animator animation) {}
	public void onAnimationCancel(Animator animation) {}
}

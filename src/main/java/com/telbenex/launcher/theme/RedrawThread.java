/*
 * Loops until the view's finished flag is set, advancing rotation and posting an invalidate about
 * every 10 ms; an interrupt is only logged.
 */
package com.telbenex.launcher.theme;

class RedrawThread extends Thread {
	final RotatingLoadingView view;
	RedrawThread(RotatingLoadingView view) {
		this.view = view;
	}
	@Override
	public void run() {
		while (!view.finished) {
			try {
				sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			view.advanceRotation();
			view.postInvalidate();
		}
	}
}

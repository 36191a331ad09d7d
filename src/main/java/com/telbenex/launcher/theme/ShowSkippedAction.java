/*
 * Runs after the loading view is dismissed on timeout: notifies the callback, if any, and clears
 * loading.
 */
package com.telbenex.launcher.theme;

class ShowSkippedAction implements DoneCallback {
    final AdController controller;

    ShowSkippedAction(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinished() {
        if (controller.callback != null) {
            controller.callback.onAdSkipped();
        }
        controller.loading = false;
    }
}

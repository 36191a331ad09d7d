/*
 * Runs after the loading view is dismissed for a failed first ad: notifies the callback, if any,
 * and clears loading.
 */
package com.telbenex.launcher.theme;

class ShowFailedAction implements DoneCallback {
    final AdController controller;

    ShowFailedAction(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinished() {
        if (controller.callback != null) {
            controller.callback.onAdFailed();
        }
        controller.loading = false;
    }
}

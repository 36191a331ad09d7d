/*
 * Runs after the loading view is dismissed for a ready first ad: notifies the callback, clears
 * loading, then reports, shows and marks the first ad shown.
 */
package com.telbenex.launcher.theme;

class ShowSuccessAction implements DoneCallback {
    final AdController controller;

    ShowSuccessAction(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinished() {
        if (controller.callback != null) {
            controller.callback.onAdShown();
        }
        controller.loading = false;
        // firstProvider is non-null here, because showLoadedAd only dismisses with this action
        // after checking it.
        String className = controller.firstProvider.getAdType();
        String source = controller.getAdSource(className);
        if (controller.firstListener != null) {
            controller.firstListener.setAdSource(source);
        }
        controller.reportShow(source, "1", controller.themeId);
        controller.firstProvider.show();
        controller.firstAdShown = true;
    }
}

/*
 * Closes out one showing of the app open ad. On dismissal, or on a failure to show, it clears the
 * manager's ad and showing flag, then asks the manager to load a fresh ad for the same activity.
 */
package com.BeldaVel;

import android.app.Activity;

import ads.ContentCallback;

/*
    When the app open ad is dismissed or fails to show, the manager drops it and loads the next.
 */
public final class ShowCallback extends ContentCallback {

    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.AppOpenCallback appOpenCallback;
    public final Activity activity;

    public ShowCallback(MyApplication.AppOpenAdManager manager, MyApplication.AppOpenCallback appOpenCallback, Activity activity) {
        this.manager = manager;
        this.appOpenCallback = appOpenCallback;
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public void onFailedToShow(String message) {
        // The failure message is not used, and a failed show is handled exactly like a dismissal.
        onDismissed();
    }
}

/*
 * Takes the result of a load that the app open ad manager started and writes it into the manager's
 * public fields, which the manager reads to decide whether to load again or show.
 */
package com.BeldaVel;

import java.util.Date;

import ads.AdLoadCallback;
import ads.AdLoadFailure;

/*
    Keeps a loaded app open ad and its load time in the manager, and ends the manager's load.
 */
public final class AppOpenAdLoadCallback extends AdLoadCallback<p1.a_2> {

    public final MyApplication.AppOpenAdManager manager;

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoaded(p1.a_2 ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onFailedToLoad(AdLoadFailure loadAdError) {
        // Any ad the manager already holds stays as it was.
        manager.isLoading = false;
    }
}

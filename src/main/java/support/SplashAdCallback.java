/*
 * Receives the splash screen's interstitial load result and stores it in the splash's
 * interstitialAd field.
 */
package support;

import com.BeldaVel.SplashActivity;

import ads.AdLoadFailure;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdCallback;

/**
 * Keeps the splash's loaded interstitial, so that it is shown when the splash ends.
 */
public final class SplashAdCallback extends FullScreenAdCallback {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onFailedToLoad(AdLoadFailure loadAdError) {
        // Cleared on failure, so the splash opens the main menu without showing an ad or
        // requesting another.
        activity.interstitialAd = null;
    }
}

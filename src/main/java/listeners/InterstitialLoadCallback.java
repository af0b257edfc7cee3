/*
 * Receives the frame grid's interstitial load result and writes it into the grid's interstitialAd
 * field, the only state it touches.
 */
package listeners;

import com.BeldaVel.FrameActivity;

import ads.AdLoadFailure;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdCallback;

/**
 * Keeps the frame grid's loaded interstitial, so that the next tap on a frame shows it.
 */
public final class InterstitialLoadCallback extends FullScreenAdCallback {

    public final FrameActivity activity;

    public InterstitialLoadCallback(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(FullScreenAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onFailedToLoad(AdLoadFailure loadAdError) {
        // Cleared on failure so no older ad stays. With none held, a tap opens the editor without
        // showing or requesting an ad.
        activity.interstitialAd = null;
    }
}

/*
    Stand-in for the ads SDK's interstitial, which can't be had here: a load for a non-empty ad unit
    gives an ad, an empty unit a failure, on the main thread; showing shows nothing real.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadFailure;
import ads.AdQuery;

public class FullScreenAd {

    public static void load(Context context, final String adUnit, AdQuery request, final FullScreenAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnit.isEmpty()) {
                callback.onFailedToLoad(new AdLoadFailure("No ad unit."));
            } else {
                callback.onLoaded(new FullScreenAd());
            }
        });
    }

    /**
     * Showing does nothing, and no content callback is ever told of showing or dismissal, whereas
     * the SDK's interstitial opens full-screen and reports both.
     */
    public void show(Activity activity) {
    }
}

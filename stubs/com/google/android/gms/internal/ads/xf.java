/*
    Stand-in for an ads SDK internal: hands an app-open loader's result to the app's load callback.
 */
package com.google.android.gms.internal.ads;

import ads.AdLoadCallback;
import ads.AdLoadFailure;

public final class xf {

    private final AdLoadCallback<p1.a_2> callback;
    private final String adUnit;

    public xf(AdLoadCallback<p1.a_2> callback, String adUnit) {
        this.callback = callback;
        this.adUnit = adUnit;
    }

    // A non-empty ad unit gives an ad, an empty one a failure.
    public void a() {
        if (adUnit.isEmpty()) {
            callback.onFailedToLoad(new AdLoadFailure("No ad unit."));
        } else {
            callback.onLoaded(new p1.a_2());
        }
    }
}

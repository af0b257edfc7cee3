/*
    Stand-in for the ads SDK's interstitial load callback.
 */
package interstitial;

import ads.AdLoadCallback;

public abstract class FullScreenAdCallback extends AdLoadCallback<FullScreenAd> {
}

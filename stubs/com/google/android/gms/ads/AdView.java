/*
    Stand-in for the ads SDK's banner view, which can't be had here: a plain BannerView that a
    layout inflates.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.BannerView;

public final class AdView extends BannerView {

    /**
     * The attributes are passed on only to a plain View, so the adSize and adUnitId that the real
     * AdView reads from a layout are ignored.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
    Stand-in for the ads SDK's entry point, which can't be had here: initialising needs no network
    and reports, on the main thread as the SDK does, one ready adapter, this stand-in.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import initialization.AdapterState;
import initialization.InitCompleteListener;
import initialization.InitStatus;

import java.util.Collections;

public final class MobileAds {

    /**
     * The context is ignored and nothing is set up, so the status always lists this one adapter
     * with a latency of 0, not the SDK's real adapters.
     */
    public static void a(Context context, final InitCompleteListener listener) {
        final InitStatus status = new InitStatus(
                Collections.singletonMap(MobileAds.class.getName(), new AdapterState("Ready", 0)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(status));
    }
}

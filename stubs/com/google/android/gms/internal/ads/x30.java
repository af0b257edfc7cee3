/*
    Stand-in for an ads SDK internal: its error log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class x30 {

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

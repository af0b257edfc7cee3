/*
    Stand-in for an ads SDK internal: the background executor for loads.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q30 {

    public static final Executor b = Executors.newSingleThreadExecutor();
}

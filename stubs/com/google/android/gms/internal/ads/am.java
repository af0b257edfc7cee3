/*
    Stand-in for an ads SDK internal: the flag for loading app-open ads in the background (false).
 */
package com.google.android.gms.internal.ads;

public final class am {

    public static final fk d = new fk(Boolean.FALSE);
}

/*
    Stand-in for an ads SDK internal: the adapter creator handed to the loader builder.
 */
package com.google.android.gms.internal.ads;

public final class ju {
}

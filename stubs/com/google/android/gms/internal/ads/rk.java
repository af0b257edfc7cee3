/*
    Stand-in for an ads SDK internal: the flag registry. a(Context) sets it up, O8 is the second
    background-loading flag (false), and an instance reads a flag.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rk {

    public static final fk O8 = new fk(Boolean.FALSE);

    public static void a(Context context) {
    }

    public Object a(fk flag) {
        return flag.d();
    }
}

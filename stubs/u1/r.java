/*
    Stand-in for an ads SDK internal: the SDK's settings; c is its flag registry.
 */
package u1;

import com.google.android.gms.internal.ads.rk;

public final class r {

    public static final r d = new r();

    public final rk c = new rk();
}

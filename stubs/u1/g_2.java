/*
    Stand-in for an ads SDK internal: builds the app-open loader.
 */
package u1;

import android.content.Context;

import com.google.android.gms.internal.ads.ju;

public final class g_2 {

    public g_2(n_2 client, Context context, d4 format, String adUnit, ju adapterCreator) {
    }

    public l0 d(Context context, boolean flag) {
        return new l0();
    }
}

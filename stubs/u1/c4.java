/*
    Stand-in for an ads SDK internal: an ad request as a loader takes it.
 */
package u1;

import android.content.Context;

public final class c4 {

    public static c4 a(Context context, l2_2 data) {
        return new c4();
    }
}

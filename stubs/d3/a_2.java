/*
    Stand-in for the sign-in SDK's client, which can't be had here: it keeps what it is built from.
 */
package d3;

import android.content.Context;
import android.os.Looper;

import l2.d_2;

public final class a_2 implements l2.a_2.e_2 {

    public final Context context;
    public final Looper looper;
    public final n2.c_2 settings;
    public final l2.a_2.c_2 options;
    public final d_2.a_2 callbacks;
    public final d_2.b_2 failureListener;

    public a_2(Context context, Looper looper, n2.c_2 settings, l2.a_2.c_2 options, d_2.a_2 callbacks, d_2.b_2 failureListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.options = options;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }
}

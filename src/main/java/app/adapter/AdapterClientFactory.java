/*
 * Factory override that builds a d3.a_2 client, casting the generic options argument to
 * AdapterClientOptions and passing every other argument straight through.
 */
package app.adapter;

import android.content.Context;
import android.os.Looper;

public final class AdapterClientFactory extends l2.a_2.a_3<d3.a_2, AdapterClientOptions> {


    @Override
    public final l2.a_2.e_2 a(Context context, Looper looper, n2.c_2 settings, l2.a_2.c_2 options, l2.d_2.a_2 callbacks, l2.d_2.b_2 failureListener) {
        // A ClassCastException is thrown if options is any other type.
        AdapterClientOptions adapterClientOptions = (AdapterClientOptions) options;
        return new d3.a_2(context, looper, settings, adapterClientOptions, callbacks, failureListener);
    }
}

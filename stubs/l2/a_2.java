/*
    Stand-in for the sign-in SDK's API description, which can't be had here: the base types that
    app.adapter builds on. a_3 builds a client, c_2 is a client's options, e_2 a client.
 */
package l2;

import android.content.Context;
import android.os.Looper;

public final class a_2 {

    public abstract static class a_3<C extends e_2, O extends c_2> {

        public abstract e_2 a(Context context, Looper looper, n2.c_2 settings, c_2 options, d_2.a_2 callbacks, d_2.b_2 failureListener);
    }

    public interface c_2 {
    }

    public interface e_2 {
    }
}

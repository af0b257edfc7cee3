/*
    Stand-in for the SDKs' shared checks: b(message) fails off the main thread.
 */
package n2;

import android.os.Looper;

public final class l_2 {

    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

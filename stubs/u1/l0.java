/*
    Stand-in for an ads SDK internal, which can't be had here: the app-open loader. A request's
    result goes to its listener on the main thread; no network is used.
 */
package u1;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.xf;

public final class l0 {

    private xf listener;

    public void r1(xf listener) throws RemoteException {
        this.listener = listener;
    }

    public void M3(c4 request) throws RemoteException {
        final xf listener = this.listener;
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}

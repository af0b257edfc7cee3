/*
    Stand-in for the ads SDK's background app-open load: it hands the callback a loaded ad on the
    main thread.
 */
package p1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadCallback;
import ads.AdQuery;

public final class b_2 implements Runnable {

    private final AdLoadCallback<a_2> callback;

    public b_2(Activity activity, AdQuery request, AdLoadCallback<a_2> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new a_2()));
    }
}

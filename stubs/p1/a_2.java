/*
    Stand-in for the ads SDK's app-open ad, which can't be had here: showing it on an activity
    tells its content callback shown, then dismissed, on the main thread; on a finishing activity
    it fails to show.
 */
package p1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;

public final class a_2 {

    private ContentCallback callback;

    public void c(ContentCallback callback) {
        this.callback = callback;
    }

    public void d(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                callback.onFailedToShow("The activity is finishing.");
            } else {
                // Dismissal follows showing at once, in the same posted task, while the SDK
                // reports it only when the user closes the ad.
                callback.onShown();
                callback.onDismissed();
            }
        });
    }
}

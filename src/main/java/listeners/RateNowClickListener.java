/*
 * Builds a store link from the running app's package name and starts a view intent for it, trying
 * the store app's market: scheme first and the web page second.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.BeldaVel.MainActivity;

/**
 * Opens the app's store page, as the main menu's Rate card does.
 */
public final class RateNowClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateNowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

/*
    Stand-in for AndroidX's compat activity: the platform Activity, reporting its start and stop to
    the process lifecycle as AndroidX activities do.
 */
package compat;

import android.app.Activity;

import androidx.lifecycle.s_2;

/**
 * Being a plain Activity, it has no AppCompat delegate or support action bar and needs no
 * AppCompat theme, which AppCompatActivity requires.
 */
public class CompatActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        s_2.o.l.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        s_2.o.l.activityStopped();
    }
}

package com.BeldaVel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.s_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.xf;

import java.util.Date;

import n1.o;

import n2.l_2;

import u1.c4;
import u1.d4;
import u1.g_2;
import u1.l0;
import u1.l2_2;
import u1.n_2;
import u1.p_2;
import u1.r;
import u1.u2_2;

/*
    A class to represent the application class.

    In order to manage the app open ad for the whole application,
    it must be initialized from the application class. It implements Application.ActivityLifecycleCallbacks
    interface so that it can keep track of the current activity.
    It also observes the process lifecycle so that it can show an app open ad when the app comes to foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.c_2 {


    /**
     * This type has no methods. d() hands an empty instance to ShowCallback.
     */
    public interface AppOpenCallback {

    }

    /*
        Inner class that loads and shows app open ads.
    */
    public static final class AppOpenAdManager {


        //------------------------------------------------------------------------------------------
        // Constants
        //------------------------------------------------------------------------------------------

        /*
            Constant that represents the maximum time in milliseconds that a loaded app open ad stays usable.

            Every 4 hours (i.e. an app open ad has a maximum lifetime of 4 hours since it was first loaded).
         */
        private static final long FOUR_HOURS_IN_MILLISECONDS = 14400000;


        //------------------------------------------------------------------------------------------
        // Variables
        //------------------------------------------------------------------------------------------
        // An app open ad.
        public p1.a_2 appOpenAd = null;

        // A boolean variable to keep track of whether an app open ad is loading.
        public boolean isLoading = false;

        // A boolean variable to keep track of whether an app open ad is being shown.
        public boolean isShowingAd = false;

        // A long variable to keep track of when the app open ad was loaded.
        public long loadTime = 0;


        //------------------------------------------------------------------------------------------
        // Constructors
        //------------------------------------------------------------------------------------------

        /*
            Default constructor.
        */
        public AppOpenAdManager() {
        }


        //------------------------------------------------------------------------------------------
        // Public Methods
        //------------------------------------------------------------------------------------------

        /*
            Method that loads an app open ad.

            @param Activity activity - The activity used to load the ad.
        */
        public void loadAd(final Activity activity) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                // An expired ad does not block a new load, because isAdAvailable turns false after
                // four hours.
                return;
            }

            // This method never clears the flag. Once a load starts, every later call returns
            // early until other code resets it.
            isLoading = true;

            // Create a new ad request.
            ads.AdQuery request = new ads.AdQuery(new ads.AdQuery.Builder());

            // Creating this instance in order to pass it to the ad loader as a parameter.
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);

            // Load an app open ad.
            if (activity == null) {
                // A null activity stops the load here and the request is never sent.
                throw new NullPointerException("Context cannot be null.");
            }
            l_2.b("#008 Must be called on the main UI thread.");
            rk.a(activity);
            // When both settings read true, the load goes to a background executor and this method
            // returns. Otherwise it continues synchronously below.
            if ((Boolean) am.d.d()) {
                fk setting = rk.O8;
                if ((Boolean) r.d.c.a(setting)) {
                    // Load on a background executor instead.
                    q30.b.execute(new p1.b_2(activity, request, loadCallback));
                    return;
                }
            }
            l2_2 requestData = request.a;
            ju adapterCreator = new ju();
            try {
                d4 config = d4.c();
                n_2 client = p_2.f.b;
                // The same ad unit string is passed here and to xf below, so the two must be
                // changed together.
                l0 loader = new g_2(client, activity, config, "ca-app-pub-0000000000000000/0000000000", adapterCreator)
                        .d(activity, false);
                // If no loader comes back, no request is sent and loadCallback is never handed on.
                if (loader != null) {
                    // The callback is attached before the request is sent, so the load result has
                    // somewhere to go.
                    loader.r1(new xf(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    loader.M3(c4.a(activity, requestData));
                }
            } catch (RemoteException e) {
                // A remote failure is only logged here. The load callback is not invoked from this
                // path.
                x30.i("#007 Could not call remote method.", e);
            }
        }


        /*
            Method that checks whether an app open ad is available.

            @return boolean - A boolean value that indicates whether the app open ad is available or not;
                              true if an ad is available,
                              false if not.
        */
        public boolean isAdAvailable() {
            // This is false when no ad is stored. Example: an ad loaded at time t is usable while
            // now − t < 14,400,000 ms (4 × 60 × 60 × 1000). At exactly four hours it counts as
            // expired.
            return (appOpenAd != null) && (new Date().getTime() - loadTime < FOUR_HOURS_IN_MILLISECONDS);
        }
    }


    //----------------------------------------------------------------------------------------------
    // Variables
    //----------------------------------------------------------------------------------------------

    // Provides access the app open ads.
    public AppOpenAdManager appOpenAdManager;

    // The current activity.
    public Activity currentActivity;


    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    /*
        Method that is called when the application is starting,
        before any other application objects have been created.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Register this class for the various Activity lifecycle callbacks.
        registerActivityLifecycleCallbacks(this);

        // Log the version of the Google Mobile Ads SDK.
        u2_2.c();
        // The separator is a regex, hence the escaped dot. "22.2.0" gives 22, 2, 0. Any count
        // other than three parts, or a non-numeric part, logs 0.0.0.
        String[] versionParts = TextUtils.split("22.2.0", "\\.");
        o version;
        if (versionParts.length != 3) {
            version = new o(0, 0, 0);
        } else {
            try {
                version = new o(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                version = new o(0, 0, 0);
            }
        }
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + version);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.a(this, new AdInitListener());

        s_2.o.l.a(this);
        // onActivityStarted and d() both read this field, so it must be set before any activity
        // starts or d() runs.
        appOpenAdManager = new AppOpenAdManager();
    }


    /*
        Method that is called when the current activity is being started.

        @param Activity activity - The current activity.
    */
    @Override
    public void onActivityStarted(Activity activity) {
        // An ad activity is started when an ad is showing, which covers the activity that the ad
        // is showing on. Updating the current activity when ad is showing will lead ad being shown
        // on an unexpected activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /*
        Method that shows an app open ad on the current activity when the app comes to foreground.
    */
    @Override
    public void d() {
        // The callback carries no behaviour. ShowCallback gets it together with the manager and
        // the current activity.
        AppOpenCallback appOpenCallback = new AppOpenCallback() {
        };

        // Do not show an ad if one is already be displayed.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            // Load the ad if not available.
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");

            // A load started here is never shown in this call. Only a later d() with the ad
            // available shows it.
            appOpenAdManager.loadAd(currentActivity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");

            // The show callback is attached before the ad is displayed, so it is in place for the
            // ad's events.
            appOpenAdManager.appOpenAd.c(new ShowCallback(appOpenAdManager, appOpenCallback, currentActivity));

            // This is set before showing so onActivityStarted ignores the ad's own activity.
            // currentActivity keeps pointing at the app screen underneath.
            appOpenAdManager.isShowingAd = true;

            // Shows the ad once it's ready.
            appOpenAdManager.appOpenAd.d(currentActivity);
        }
    }

    // The following methods are not used but must be overridden since this class implements the lifecycle callback interfaces.

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onDestroy() {}

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    @Override
    public void c() {}

    @Override
    public void a() {}


}

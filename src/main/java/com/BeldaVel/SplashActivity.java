/*
 * Shows a full-screen splash for five seconds while the ads SDK initializes and an interstitial
 * loads, then starts MainActivity and closes itself. When initialization completes, the listener
 * logs each adapter and calls loadInterstitial, which hands the result to SplashAdCallback. When
 * the timer fires, an ad is shown only if interstitialAd has been set by then.
 */
package com.BeldaVel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;

import ads.AdQuery;
import compat.CompatActivity;
import initialization.AdapterState;
import initialization.InitCompleteListener;
import initialization.InitStatus;
import interstitial.FullScreenAd;
import support.SplashAdCallback;

import java.util.Map;

public class SplashActivity extends CompatActivity {

    public FullScreenAd interstitialAd;//admob interstitial

    /**
     * Takes the activity as a parameter so that both the init listener and the timer can call it.
     */
    public static void loadInterstitial(SplashActivity activity) {
        // Create an AdRequest for the interstitial ad
        AdQuery adRequest = new AdQuery(new AdQuery.Builder());

        // Use the static load method for interstitial ad
        FullScreenAd.load(activity, activity.getString(R.string.interstitial_ad), adRequest, new SplashAdCallback(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the status bar while the splash is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

// Listener for initialization completion
        InitCompleteListener initializationListener = new InitCompleteListener() {
            @Override
            public void onInitComplete(InitStatus status) {
                Map<String, AdapterState> adapterStates = status.getAdapterStates();
                for (String adapterClass : adapterStates.keySet()) {
                    AdapterState adapterStatus = adapterStates.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }

                // Call the loadInterstitial method here after mobile ads initialization
                loadInterstitial(SplashActivity.this);
            }
        };

// Initialize the Mobile Ads SDK with the listener
        MobileAds.a(this, initializationListener);

        // Handler() binds to the current thread's looper, which is the main one in onCreate, so
        // run executes on the UI thread after five seconds.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                // Starts MainActivity first; the finish call below then removes the splash from
                // the back stack, so back does not return to it.
                startActivity(i);

                if (interstitialAd != null) {
                    interstitialAd.show(SplashActivity.this);
                    // Starts another interstitial load right after showing this one.
                    loadInterstitial(SplashActivity.this);
                }

                // close this activity
                finish();
            }
        }, 5 * 1000);
    }

}

/*
 * Home screen with four buttons: open the frame grid, open the publisher's store page, share a
 * plain-text app link through a chooser, and open this app's store page. Store links first try the
 * market: scheme and fall back to the https store URL when no activity can handle it. A banner
 * loads in onCreate, and a task posted on the main looper reloads it once after 30 seconds;
 * onDestroy removes it. Pressing back shows a rating dialog instead of closing the activity.
 */
package com.BeldaVel;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import compat.CompatActivity;

import listeners.CancelClickListener;
import listeners.RateNowClickListener;

public class MainActivity extends CompatActivity {
    public AdView adView;
    private static final long AD_REFRESH_INTERVAL = 30000; // 30 seconds in milliseconds
    public Handler handler;
    public AdRefreshTask refreshRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the frame grid screen.
                startActivity(new Intent(MainActivity.this, FrameActivity.class));
            }
        });

        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ActivityNotFoundException is thrown when nothing installed handles market:
                    // URIs; the catch retries with the web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + "Example+Publisher")));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Publisher")));
                }
            }
        });

        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "New 14 August Photo Frames With Name App Link:-> https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });

        findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read once so that both the market and the web URL use the same id.
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });

        adView = findViewById(R.id.adView);
        // Initialize the Handler on the main thread's looper
        handler = new Handler(Looper.getMainLooper());

        // Initialize the Runnable
        refreshRunnable = new AdRefreshTask();
        adView.loadAd(new ads.AdQuery(new ads.AdQuery.Builder()));
        // Start the refresh task
        handler.postDelayed(refreshRunnable, AD_REFRESH_INTERVAL);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so whether the user leaves depends on the dialog's
        // listeners.
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The dialog is full width and as tall as its content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.DialogAnimation;
        // Width, height, gravity and animation take effect by being applied to the dialog window
        // before it is shown.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Content is set after the first show; the findViewById calls below depend on it, so they
        // must stay after this line.
        dialog.setContentView(R.layout.rate_loading);
        final TextView cancel = dialog.findViewById(R.id.cancel);
        dialog.findViewById(R.id.rate_now).setOnClickListener(
                new RateNowClickListener(this));
        // The cancel listener receives the dialog so that it can act on it.
        cancel.setOnClickListener(new CancelClickListener(this, dialog));

        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Removing the callbacks prevents a pending reload from running after the activity is
        // gone; handler is non-null only because onCreate assigned it.
        super.onDestroy();
        // Stop refreshing ads when the activity is destroyed
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Identical to FrameActivity's task: one banner reload for each post, with no rescheduling.
     */
    private class AdRefreshTask implements Runnable {
        @Override
        public void run() {
            // Refresh the ad
            adView.loadAd(new ads.AdQuery(new ads.AdQuery.Builder()));
        }
    }
}

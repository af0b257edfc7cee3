/*
 * Shows a grid of ten frame drawables. Tapping a cell opens SecondActivity with that drawable's
 * resource id under the "image" extra. If an interstitial has been set, it is then shown and a
 * replacement load starts. The first interstitial is requested only from the listener passed to
 * MobileAds.a, after that listener logs each adapter's state. A banner loads in onCreate, and a
 * Runnable on the main looper reloads it once after 30 seconds; onDestroy removes that Runnable if
 * it is still pending.
 */
package com.BeldaVel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import compat.CompatActivity;

import java.util.Map;

import listeners.InterstitialLoadCallback;

public class FrameActivity extends CompatActivity {
    /**
     * Only shown when non-null, so taps before any ad is set just open the next screen.
     */
    public interstitial.FullScreenAd interstitialAd;
    public AdView adView;
    public GridView gridView;
    /**
     * Grid position i maps to frameIds[i]; the adapter and the click handler share this array, so
     * its order sets both what is displayed and what is selected.
     */
    public final int[] frameIds = {
            R.drawable.dp1, R.drawable.dp2, R.drawable.dp3,
            R.drawable.dp4, R.drawable.dp5, R.drawable.dp6,
            R.drawable.dp7, R.drawable.dp8, R.drawable.dp9, R.drawable.dp10
    };
    /**
     * Delay before the single posted banner reload.
     */
    private static final long AD_REFRESH_INTERVAL = 30000; // 30 seconds in milliseconds
    public Handler handler;
    public AdRefreshTask refreshRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);

        MobileAds.a(this, new initialization.InitCompleteListener() {
            @Override
            public void onInitComplete(initialization.InitStatus status) {
                Map<String, initialization.AdapterState> statusMap = status.getAdapterStates();
                for (String adapterClass : statusMap.keySet()) {
                    initialization.AdapterState adapterStatus = statusMap.get(adapterClass);
                    // Assumes every key maps to a non-null state, since getDescription is called
                    // directly.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
                loadInterstitial(FrameActivity.this);
            }
        });

        gridView = findViewById(R.id.grid_view);
        ImageAdapter adapter = new ImageAdapter(frameIds, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the array directly; for example, position 0 gives
                // R.drawable.dp1.
                int selectedFrame = frameIds[position];

                Intent intent = new Intent(FrameActivity.this, SecondActivity.class);
                intent.putExtra("image", selectedFrame);
                startActivity(intent);
                // SecondActivity is started first, so the ad appears over it; a new load begins
                // right after showing.
                if (interstitialAd != null) {
                    interstitialAd.show(FrameActivity.this);
                    loadInterstitial(FrameActivity.this);
                }
            }
        });

        adView = findViewById(R.id.adView);
        // Initialize the Handler on the main thread's looper
        handler = new Handler(Looper.getMainLooper());

        // Initialize the Runnable
        refreshRunnable = new AdRefreshTask();

        // Initial banner load; AdRefreshTask repeats this request once, after the delay.
        adView.loadAd(new ads.AdQuery(new ads.AdQuery.Builder()));
        // Start the refresh task
        handler.postDelayed(refreshRunnable, AD_REFRESH_INTERVAL);
    }

    /**
     * Static and given the activity explicitly, so the anonymous listeners can call it; results go
     * to an InterstitialLoadCallback built with this activity.
     */
    public static void loadInterstitial(final FrameActivity frameActivity) {
        ads.AdQuery adRequest = new ads.AdQuery(new ads.AdQuery.Builder());
        interstitial.FullScreenAd.load(frameActivity, frameActivity.getString(R.string.interstitial_ad), adRequest,
                new InterstitialLoadCallback(frameActivity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop refreshing ads when the activity is destroyed
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Inflates row_items only when no recycled view is given, and otherwise reuses the view and
     * just resets its image.
     */
    public final class ImageAdapter extends BaseAdapter {
        public final int[] frameIds;
        public final LayoutInflater inflater;

        public ImageAdapter(final int[] frameIds, final Context context) {
            this.frameIds = frameIds;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public final int getCount() {
            return this.frameIds.length;
        }


        /**
         * No item objects or stable ids are provided; clicks are resolved through position alone.
         */
        public final Object getItem(int i) {
            return null;
        }

        public final long getItemId(int i) {
            return 0;
        }

        public final View getView(final int position, View convertView, final ViewGroup parent) {

            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.row_items, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.imageView)).setImageResource(this.frameIds[position]);
            return convertView;
        }
    }

    /**
     * run does not repost itself, so each post gives exactly one reload.
     */
    private class AdRefreshTask implements Runnable {
        @Override
        public void run() {
            // Refresh the ad
            adView.loadAd(new ads.AdQuery(new ads.AdQuery.Builder()));
        }
    }
}

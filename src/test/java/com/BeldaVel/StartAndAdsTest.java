/*
 * Robolectric tests of the timing around ads. They cover the splash's five-second hand-off to the
 * main menu, the 30-second banner reload on each screen, and the app open ad's load, show, expiry
 * and reload through MyApplication's manager. Time moves only on the main looper's fake clock, so
 * each wait runs exactly the tasks due by then.
 */
package com.BeldaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import ads.AdQuery;
import com.google.android.gms.ads.AdView;
import interstitial.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartAndAdsTest {

    /**
     * Advances the main looper's clock by this many seconds, running every task that falls due in
     * that time.
     */
    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashOpensTheMainMenuAfterFiveSecondsAndShowsAKeptInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FullScreenAd kept = splash.interstitialAd;
        assertNotNull(kept);
        idleFor(4);
        // Nothing has started after four seconds, and the fifth second starts the menu.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Shown, and another requested.
        assertNotNull(splash.interstitialAd);
        assertNotSame(kept, splash.interstitialAd);
    }

    @Test
    public void splashWithoutAnInterstitialOpensTheMainMenuAndRequestsNone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the held ad dropped, the hand-off shows nothing and requests no other ad.
        splash.interstitialAd = null;
        idleFor(5);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(splash.interstitialAd);
    }

    @Test
    public void eachBannerLoadsOnceAndReloadsOnceThirtySecondsLaterUntilItsScreenIsDestroyed() {
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, FrameActivity.class, SecondActivity.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            AdView banner = controller.get().findViewById(R.id.adView);
            // request holds the query of the banner's latest load, and setup already made one.
            AdQuery first = banner.request;
            assertNotNull(screen.getName(), first);
            idleFor(30);
            AdQuery second = banner.request;
            // After 30 seconds the banner has loaded again with a new query.
            assertNotSame(screen.getName(), first, second);
            idleFor(60);
            // Another 60 seconds bring no further load, so the reload happens only once.
            assertSame(screen.getName(), second, banner.request);

            controller = Robolectric.buildActivity(screen).setup();
            banner = controller.get().findViewById(R.id.adView);
            first = banner.request;
            // Tearing the screen down before the 30 seconds pass stops its reload.
            controller.pause().stop().destroy();
            idleFor(30);
            assertSame(screen.getName(), first, banner.request);
        }
    }

    @Test
    public void appOpenAdLoadsOnTheFirstForegroundAndShowsOnTheNextThenLoadsAgain() {
        // Robolectric builds the manifest's application class, so this is MyApplication.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The app tracks the activity now in front.
        assertSame(controller.get(), app.currentActivity);
        p1.a_2 first = manager.appOpenAd;
        // The first foreground has already loaded an ad and ended the load.
        assertNotNull(first);
        assertFalse(manager.isLoading);

        controller.pause().stop();
        // Coming back to the foreground shows the held ad. Idling runs the show to its end, which
        // drops that ad and loads a new one.
        controller.restart();
        assertTrue(manager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdFourHoursOldIsReloadedNotShown() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        p1.a_2 old = manager.appOpenAd;
        // Four hours in milliseconds, 4 * 60 * 60 * 1000 = 14,400,000, moved into the past makes
        // the ad count as unavailable.
        manager.loadTime -= 4 * 60 * 60 * 1000;
        assertFalse(manager.isAdAvailable());
        controller.pause().stop();
        // With the ad too old, app.d() shows nothing and starts a load instead.
        app.d();
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appOpenLoadInFlightBlocksASecondLoad() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager.appOpenAd = null;
        // A load marked as in flight stops loadAd from starting another, so no ad arrives.
        manager.isLoading = true;
        manager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedAndTheNextLoaded() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        p1.a_2 ad = manager.appOpenAd;
        // The activity is finishing before app.d() begins the show. After idling, the showing flag
        // is cleared and a new ad replaces the old one.
        activity.finish();
        app.d();
        assertTrue(manager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }
}

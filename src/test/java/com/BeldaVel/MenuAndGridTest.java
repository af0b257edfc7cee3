/*
 * Robolectric tests of the main menu and the frame grid. They cover the four menu cards' intents,
 * the web fallback for the store link, the rate dialog that back opens, the grid's frames, and the
 * interstitial a grid tap shows and replaces. EditorTest also uses the tap helper to open the
 * editor.
 */
package com.BeldaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAndGridTest {

    /**
     * The web form of the store page for this package. The share text ends with it, and the
     * fallback opens it.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.BeldaVel";

    /**
     * A new menu for each test, taken through create, start and resume.
     */
    MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

    Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheFrameGridThePublisherPageAShareChooserAndTheStorePage() {
        assertEquals(FrameActivity.class.getName(), click(R.id.btn1).getComponent().getClassName());

        Intent publisher = click(R.id.btn2);
        assertEquals(Intent.ACTION_VIEW, publisher.getAction());
        assertEquals("market://dev?id=Example+Publisher", publisher.getDataString());

        Intent chooser = click(R.id.btn3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));

        assertEquals("market://details?id=com.BeldaVel", click(R.id.btn4).getDataString());
    }

    @Test
    public void storePageFallsBackToTheWebWhenNoAppHandlesMarketLinks() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web page gets a browser here, so the market: start
        // throws and the listener's catch is taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);

        assertEquals(STORE_PAGE, click(R.id.btn4).getDataString());
    }

    @Test
    public void backOpensTheRateDialogWhoseRateNowOpensTheStorePageAndCancelLeaves() {
        // Back shows the rate dialog instead of leaving the menu.
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());

        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals("market://details?id=com.BeldaVel", shadowOf(menu).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel both closes the dialog and finishes the menu.
        assertTrue(menu.isFinishing());
    }

    /**
     * Clicks the grid item at this position, with its view built from the adapter, and returns the
     * intent the grid started, or null if it started none.
     */
    static Intent tap(FrameActivity grid, int position) {
        GridView view = grid.findViewById(R.id.grid_view);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, 0);
        return shadowOf(grid).getNextStartedActivity();
    }

    @Test
    public void gridShowsTenFramesAndATapOpensTheEditorWithThatFrame() {
        FrameActivity grid = Robolectric.buildActivity(FrameActivity.class).setup().get();
        assertEquals(10, ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount());
        Intent first = tap(grid, 0);
        assertEquals(SecondActivity.class.getName(), first.getComponent().getClassName());
        // Position n opens frame dp(n+1), so 0 gives dp1 and 3 gives dp4.
        assertEquals(R.drawable.dp1, first.getIntExtra("image", 0));
        assertEquals(R.drawable.dp4, tap(grid, 3).getIntExtra("image", 0));
    }

    @Test
    public void gridTapShowsAKeptInterstitialAndRequestsAnotherButRequestsNoneWithoutOne() {
        FrameActivity grid = Robolectric.buildActivity(FrameActivity.class).setup().get();
        interstitial.FullScreenAd kept = grid.interstitialAd;
        assertNotNull(kept);
        // The tap shows the kept ad. Once the looper runs, another ad has been requested and kept
        // in its place.
        tap(grid, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(grid.interstitialAd);
        assertNotSame(kept, grid.interstitialAd);

        grid.interstitialAd = null;
        // With no ad held, a tap still opens the editor, and no ad is requested afterwards.
        assertNotNull(tap(grid, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(grid.interstitialAd);
    }
}

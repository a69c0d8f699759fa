/*
 * Checks GoogleAd's interstitial step, which calls the content callback once the ad step ends. The
 * content comes after the main looper runs, at once for a repeat call, and at once when offline. A
 * cancelled step still reaches the content without recording an ad.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdView;
import com.talsazo.sansim.Activities.ListActivity;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.GoogleAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the ad steps before each screen's content. */
public class GoogleAdTest extends AppRun {
    /**
     * How many times the content callback has run.
     */
    private int results;

    private final ResultActionInterface content = new ResultActionInterface() {
        @Override
        public void onResult(Boolean success) {
        }

        @Override
        public void onResult() {
            results++;
        }
    };

    /** The home screen once its own news and their ad step are done. */
    private Activity home() throws Exception {
        // Clears any ad date the home screen's own step set, so each case starts with no ad shown.
        Activity home = launch();
        waitUntil(() -> home.findViewById(R.id.news_slider).isShown());
        CommonObjects.setLastAdDate(null);
        return home;
    }

    @Test
    public void contentAppearsAfterAtMostOneInterstitialAMinute() throws Exception {
        Activity home = home();
        assertTrue(((AdView) home.findViewById(R.id.adView)).isLoading());

        new GoogleAd(home, content).showInterstitialAd();
        // Nothing runs until the main looper is idled.
        assertEquals(0, results);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results);
        Date shown = CommonObjects.getLastAdDate();

        new GoogleAd(home, content).showInterstitialAd();
        assertEquals(2, results);
        // A second step right after runs the content at once and leaves the recorded ad date
        // untouched.
        assertSame(shown, CommonObjects.getLastAdDate());
    }

    @Test
    public void pausedScreenShowsNoInterstitial() throws Exception {
        Activity home = home();
        GoogleAd ad = new GoogleAd(home, content);
        ad.showInterstitialAd();
        // Cancelling before the looper runs still delivers the content once but records no ad.
        ad.cancelShowAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results);
        assertNull(CommonObjects.getLastAdDate());
    }

    @Test
    public void offlineShowsContentAtOnceAndNoBanner() throws Exception {
        Activity home = home();
        // No active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new GoogleAd(home, content).showInterstitialAd();
        assertEquals(1, results);
        // A null callback must not throw when offline.
        new GoogleAd(home, null).showInterstitialAd();
        Activity list = start(new Intent(context, ListActivity.class).putExtra("Type", "sayisal"));
        // Offline, the list screen's banner does not start loading.
        assertFalse(((AdView) list.findViewById(R.id.adView)).isLoading());
    }
}

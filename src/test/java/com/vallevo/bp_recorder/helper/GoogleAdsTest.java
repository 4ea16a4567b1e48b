/*
 * Drives GoogleAds on Robolectric's paused main looper, counting banner load requests through an
 * AdView subclass. The AdView used here answers each load by posting an onAdFailedToLoad no-fill
 * callback to the main looper, so every load fails and the tests observe how GoogleAds handles
 * failure. They expect a banner reload every 15 seconds while running, none after stopAdsCall, and
 * an immediate load on startAdsCall. They also expect no reloads while offline, and specific
 * interstitial listener callbacks when no ad is available.
 */
package com.vallevo.bp_recorder.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.vallevo.bp_recorder.interfaces.InterAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Counts the banner loads that GoogleAds asks for. */
    static class CountingAdView extends AdView {
        /**
         * The counter is incremented before delegating, so a load counts even though the super
         * call only posts its failure callback.
         */
        int loads;

        CountingAdView(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
            super.loadAd(request);
        }
    }

    @Test
    public void bannerRetriesEvery15SecondsUntilStopped() {
        CountingAdView banner = new CountingAdView(context);
        GoogleAds ads = new GoogleAds(context, banner);
        // Idling runs the work queued by the constructor, which the test expects to produce
        // exactly one load.
        looper.idle();
        assertEquals(1, banner.loads);
        looper.idleFor(Duration.ofSeconds(15));
        assertEquals(2, banner.loads);

        ads.stopAdsCall();
        // Sixty seconds spans four retry periods, yet the count stays at 2, so stopAdsCall must
        // cancel the pending retry.
        looper.idleFor(Duration.ofSeconds(60));
        assertEquals(2, banner.loads);

        ads.startAdsCall();
        // startAdsCall loads at once, before any idling, taking the count from 2 to 3.
        assertEquals(3, banner.loads);
        looper.idleFor(Duration.ofSeconds(15));
        assertEquals(4, banner.loads);
    }

    @Test
    public void bannerWaitsOfflineAndLoadsWhenTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting the active network info to null makes the device look offline before GoogleAds
        // is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        CountingAdView banner = new CountingAdView(context);
        GoogleAds ads = new GoogleAds(context, banner);
        looper.idle();

        ads.startAdsCall();
        looper.idleFor(Duration.ofSeconds(30));
        // Across construction, startAdsCall and 30 offline seconds only one load is counted, so
        // time spent offline does not trigger reloads.
        assertEquals(1, banner.loads);

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the saved network info lets the next 15-second check load again, bringing the
        // count to 2.
        looper.idleFor(Duration.ofSeconds(15));
        assertEquals(2, banner.loads);
    }

    @Test
    public void interstitialWithNoAdReportsFailureOrClose() {
        final List<String> heard = new ArrayList<>();
        GoogleAds ads = new GoogleAds(context);
        ads.initializeInterstitialAd("interstitial-unit");
        ads.setInterstitialAdListener(new InterAdListener() {
            public void AdFailed() {
                heard.add("failed");
            }

            public void adLoaded() {
                heard.add("loaded");
            }

            public void adClosed() {
                heard.add("closed");
            }
        });

        // The no-fill failure of this load reaches the listener as "failed" once the looper idles.
        ads.callInterstitialAds(true);
        looper.idle();
        assertFalse(ads.isInterstitialAdLoaded());
        ads.showInterstitialAds(false);
        ads.showInterstitialAds(true);
        // The expected order is the load failure, then "closed" from showInterstitialAds(false),
        // then "failed" from showInterstitialAds(true). The boolean therefore decides which
        // callback an unloaded ad produces.
        assertEquals(List.of("failed", "closed", "failed"), heard);
    }
}

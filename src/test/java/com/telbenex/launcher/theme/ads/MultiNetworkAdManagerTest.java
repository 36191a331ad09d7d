/*
 * Tests MultiNetworkAdManager, which is given its places as an ordered map of name to placement.
 * manager() builds that map from alternating arguments and attaches a Recorder, and googleAd
 * builds a k holding a unit id. Some tests call load and run the main looper so the fills that the
 * SDK classes post can arrive. Others call the manager's ˋי methods and SecondAdListener.ˋי(3)
 * directly, without the looper, and check the recorder after each call to see which outcome
 * settles the result.
 */
package com.telbenex.launcher.theme.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.ads.ae;
import com.facebook.ads.h;
import com.facebook.ads.y;
import com.google.android.gms.ads.k;

import java.time.Duration;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lowest ready index wins; the SDKs' answers are given here where a test needs a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiNetworkAdManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Counts what a provider reports. */
    static class Recorder implements AdListener {
        /**
         * Counts start at 0 and only loaded, failed and impression callbacks are counted. The
         * class is package-private so the CM tests in this package reuse it.
         */
        int loaded, failed, impressions;

        public void onAdLoaded() {
            loaded++;
        }

        public void onAdFailed() {
            failed++;
        }

        public void onAdImpression() {
            impressions++;
        }

        public void onAdClicked() {
        }

        public void onAdClosed() {
        }
    }

    /** A manager for places given as name, placement, name, placement, ... */
    private MultiNetworkAdManager manager(Recorder recorder, String... namesAndPlacements) {
        // LinkedHashMap keeps the arguments' order as the places' index order; an odd argument
        // count throws at i + 1.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndPlacements.length; i += 2) {
            map.put(namesAndPlacements[i], namesAndPlacements[i + 1]);
        }
        MultiNetworkAdManager manager = new MultiNetworkAdManager(app, map);
        manager.setListener(recorder);
        return manager;
    }

    private k googleAd(String unitId) {
        k ad = new k(app);
        ad.ˋי(unitId);
        return ad;
    }

    @Test
    public void indexZeroWinsAtOnceAndShowsTheGoogleInterstitial() {
        Recorder recorder = new Recorder();
        MultiNetworkAdManager manager = manager(recorder, "google", "g", "fb_low", "f");
        manager.load();
        // idle runs the fills posted by load; google is index 0, so its fill alone settles loaded
        // at 1.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, recorder.loaded);
        assertTrue(manager.isReady());
        assertEquals("googleinterstitialAd", manager.getAdType());
        manager.show();
        assertEquals(1, recorder.impressions);
    }

    @Test
    public void laterIndexWaitsUntilEachEarlierOneHasFailed() {
        Recorder recorder = new Recorder();
        MultiNetworkAdManager manager = manager(recorder, "fb_native", "n", "fb_high", "f", "google", "g");
        // Places are fb_native 0, fb_high 1 and google 2; after this call with a y for "f", loaded
        // stays 0.
        manager.ˋי(new y(app, "f"));
        assertEquals(0, recorder.loaded);
        manager.ˋי(new ae(app, "n"), new h());
        assertEquals(0, recorder.loaded);
        // Only after this call does loaded reach 1, with the type of the fb_high interstitial.
        new SecondAdListener(manager, googleAd("g")).ˋי(3);
        assertEquals(1, recorder.loaded);
        assertEquals("fbinterstitialAd", manager.getAdType());

        Recorder second = new Recorder();
        manager = manager(second, "fb_native", "n", "fb_high", "f", "google", "g");
        // Same two calls in the other order: loaded reaches 1 without the SecondAdListener call.
        manager.ˋי(new ae(app, "n"), new h());
        manager.ˋי(new y(app, "f"));
        assertEquals(1, second.loaded);
    }

    @Test
    public void allFailedReportsFailed() {
        Recorder recorder = new Recorder();
        MultiNetworkAdManager manager = manager(recorder, "fb_high", "f", "google", "g");
        manager.ˋי(new y(app, "f"), new h());
        assertEquals(0, recorder.failed);
        // After this call failed reaches 1 and loaded stays 0, so the single failure report comes
        // only after the last index.
        new SecondAdListener(manager, googleAd("g")).ˋי(3);
        assertEquals(1, recorder.failed);
        assertEquals(0, recorder.loaded);
        assertFalse(manager.isReady());
    }

    @Test
    public void timeoutSettlesWithTheReadyAdAndShowsTheFacebookInterstitial() {
        Recorder recorder = new Recorder();
        MultiNetworkAdManager manager = manager(recorder, "fb_high", "f", "google", "g");
        // With no listener the fills arrive unheard, so neither index settles the result until the
        // timeout.
        manager.setListener(null);
        manager.load();
        // Both fill while nobody listens, so nothing is settled until the 4 s timeout.
        shadowOf(Looper.getMainLooper()).idle();
        manager.setListener(recorder);
        assertFalse(manager.isReady());

        // Four seconds of clock bring the timeout due; index 0, fb_high, is ready, so its
        // interstitial type wins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, recorder.loaded);
        assertEquals("fbinterstitialAd", manager.getAdType());
        manager.show();
        assertEquals(1, recorder.impressions);
    }
}

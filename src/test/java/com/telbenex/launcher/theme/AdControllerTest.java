/*
 * Tests AdController under Robolectric. They cover parsing its two config formats, which provider
 * type it picks for each format, and how a failed or late first ad reaches the page's callback and
 * the Reporter log. Each test builds a controller with startController, which waits for the config
 * read on a background thread. Outcomes are read back from StateRecorder's counters, the
 * controller's fields and Reporter lines gathered by TestSupport.reports. The creative URL system
 * property decides what the fallback CM ad fetches, and it is cleared after every test.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.launcher.theme.ads.ArrayAdProvider;
import com.telbenex.launcher.theme.ads.CmInterstitialAd;
import com.telbenex.launcher.theme.ads.MultiNetworkAdManager;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad config and the first ad's failure and timeout, on AdController.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * The real test application, whose assets include the shipped ad config.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Counts the page's callbacks. */
    static class StateRecorder implements AdStateListener {
        /**
         * Each counter is bumped once per callback, so a test can tell one call from a repeated
         * one.
         */
        int failed, skipped, shown;

        @Override
        public void onAdFailed() {
            failed++;
        }

        @Override
        public void onAdSkipped() {
            skipped++;
        }

        @Override
        public void onAdShown() {
            shown++;
        }
    }

    /** The app as it would be with neither ad_new.json nor ad.json among its assets. */
    private Context withoutAdConfig() {
        // getApplicationContext returns the wrapper itself, so code that switches to the
        // application context still sees the empty assets.
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        };
    }

    /** Builds a controller and waits until its config, read on a background thread, is applied. */
    private static AdController startController(Context context, StateRecorder recorder)
            throws InterruptedException {
        // "t" reappears as themeid=t in the report lines checked below.
        AdController controller = new AdController(context, false, "t");
        controller.setCallback(recorder);
        // idleUntil also fails the test if the handler is still null after 10 s.
        TestSupport.idleUntil(() -> controller.handler != null);
        return controller;
    }

    @After
    public void clearCreativeUrl() {
        // The timeout test sets this property; clearing it keeps its server URL out of later
        // tests.
        System.clearProperty("cmadsdk.creative.url");
    }

    @Test
    public void parsePosListDropsEmptyEntriesAndKeepsPlacesReadBeforeBadJson() throws InterruptedException {
        AdController controller = startController(app, new StateRecorder());
        // Trace: numeric placeid 1001 becomes the key "1001". The entry with an empty name and the
        // one with an empty parameter are dropped, leaving the flat name, parameter pair
        // ["google", "g"]. Place 1002 has an empty info array and maps to an empty list.
        HashMap map = controller.parsePosList("{\"poslist\":["
                + "{\"placeid\":1001,\"info\":[{\"name\":\"google\",\"parameter\":\"g\"},"
                + "{\"name\":\"\",\"parameter\":\"x\"},{\"name\":\"fb_low\",\"parameter\":\"\"}]},"
                + "{\"placeid\":\"1002\",\"info\":[]}]}");
        assertEquals(Arrays.asList("google", "g"), map.get("1001"));
        assertEquals(Collections.emptyList(), map.get("1002"));

        // Here 1002 has no info array: parsing stops there, and 1001, read before it, is kept.
        map = controller.parsePosList("{\"poslist\":["
                + "{\"placeid\":\"1001\",\"info\":[{\"name\":\"google\",\"parameter\":\"g\"}]},"
                + "{\"placeid\":\"1002\"}]}");
        assertEquals(Collections.singleton("1001"), map.keySet());
        // Input that is not JSON gives an empty map rather than an exception.
        assertTrue(controller.parsePosList("not json").isEmpty());
    }

    @Test
    public void parseAdJsonDropsEmptyNamesAndEmptyPlaces() throws InterruptedException {
        AdController controller = startController(app, new StateRecorder());
        // Empty names are removed, so 1001 keeps [cm1, cm2]; 1002 ends up with no names and is
        // left out altogether.
        HashMap map = controller.parseAdJson("{\"1001\":[\"cm1\",\"\",\"cm2\"],\"1002\":[\"\"]}");
        assertEquals(Collections.singletonMap("1001", Arrays.asList("cm1", "cm2")), map);
        // A place whose value is not an array empties the whole result.
        assertTrue(controller.parseAdJson("{\"1001\":\"cm1\"}").isEmpty());
    }

    @Test
    public void configPicksTheProvidersOfEachFormat() throws InterruptedException {
        // The shipped config gives a MultiNetworkAdManager for both ad slots.
        AdController shipped = startController(app, new StateRecorder());
        assertTrue(shipped.firstProvider instanceof MultiNetworkAdManager);
        assertTrue(shipped.secondProvider instanceof MultiNetworkAdManager);

        // With no config at all, both slots fall back to a single CmInterstitialAd.
        AdController none = startController(withoutAdConfig(), new StateRecorder());
        assertTrue(none.firstProvider instanceof CmInterstitialAd);
        assertTrue(none.secondProvider instanceof CmInterstitialAd);

        // A name list per place switches both slots to ArrayAdProvider, which tries the names in
        // turn.
        none.applyAdConfig(none.parseAdJson("{\"1001\":[\"cm1\"],\"1002\":[\"cm2\"]}"), false);
        assertTrue(none.firstProvider instanceof ArrayAdProvider);
        assertTrue(none.secondProvider instanceof ArrayAdProvider);
    }

    @Test
    public void failedFirstAdDismissesTheLoadingViewThroughOnAdFailed() throws InterruptedException {
        StateRecorder recorder = new StateRecorder();
        AdController controller = startController(withoutAdConfig(), recorder);
        // No creative url is set, so the fallback CM ad fails.
        TestSupport.idleUntil(() -> controller.firstAdFailed);
        // Runs another 3 s of main-looper time so that delayed steps queued after the failure have
        // run before the counts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The failure is reported exactly once, and neither skipped nor shown is called.
        assertEquals(1, recorder.failed);
        assertEquals(0, recorder.skipped + recorder.shown);
        assertFalse(controller.loading);
        // result=2 marks the failed first ad in the report line.
        assertTrue(TestSupport.reports().stream().anyMatch(line ->
                line.startsWith("beautify_theme_adSDK_ReturnAD value=1 themeid=t result=2 ")));
    }

    @Test
    public void noAnswerInFiveSecondsSkipsTheFirstAd() throws Exception {
        // Port 0 lets the system pick a free port, read back at 809.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // The 3 s are real time; the interrupt flag is restored if the sleep is cut short.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // 404 with length -1 sends no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("cmadsdk.creative.url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/creative.png");
            StateRecorder recorder = new StateRecorder();
            AdController controller = startController(withoutAdConfig(), recorder);
            // idleFor advances only the looper's simulated clock, so 5.1 s pass long before the
            // server's real 3 s sleep ends, and the 5 s limit fires with no answer yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

            assertTrue(TestSupport.reports().stream().anyMatch(line ->
                    line.startsWith("beautify_theme_adSDK_ReturnAD value=1 themeid=t result=0 ")));
            assertEquals(1, recorder.skipped);
            assertEquals(0, recorder.failed + recorder.shown);
            assertFalse(controller.loading);
        } finally {
            // Delay 0 stops the server at once, even with an exchange still sleeping.
            server.stop(0);
        }
    }

    @Test
    public void adSourceFollowsTheTypePrefix() throws InterruptedException {
        AdController controller = startController(app, new StateRecorder());
        // Trace: the fb prefix with interstitial gives 1, google gives 3, fb with native gives 4,
        // and cm gives 2; null, empty and unknown types all give 0.
        assertEquals("1", controller.getAdSource("fbinterstitialAd"));
        assertEquals("3", controller.getAdSource("googleinterstitialAd"));
        assertEquals("4", controller.getAdSource("fbnativeAd"));
        assertEquals("2", controller.getAdSource("cminterstitial"));
        assertEquals("0", controller.getAdSource(null));
        assertEquals("0", controller.getAdSource(""));
        assertEquals("0", controller.getAdSource("other"));
    }
}

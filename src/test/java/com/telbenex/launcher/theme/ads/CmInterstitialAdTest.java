/*
 * Checks CmInterstitialAd and ArrayAdProvider against a JDK HttpServer on the loopback address
 * that serves placeholder.png from the app's resources. serveCreative puts the server's URL into
 * the system property cmadsdk.creative.url, which the CM interstitial's load reads; stopServer
 * clears the property and stops the server after each test, so no test sees another's URL.
 * Outcomes are counted by MultiNetworkAdManagerTest.Recorder and awaited with
 * TestSupport.idleUntil.
 */
package com.telbenex.launcher.theme.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.launcher.theme.TestSupport;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The CM SDK loads its creative through the app's image loader and Volley.
 */
@RunWith(RobolectricTestRunner.class)
public class CmInterstitialAdTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** Serves a PNG at /creative.png, answering 404 to the first failFirst requests. */
    private void serveCreative(int failFirst) throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/placeholder.png"));
        // The server may answer on its own threads, so the request count is an AtomicInteger
        // shared by all requests.
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/creative.png", exchange -> {
            // With failFirst 1, the first request gets 404 and the second and later get the PNG.
            if (requests.incrementAndGet() <= failFirst) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("cmadsdk.creative.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/creative.png");
    }

    @After
    public void stopServer() {
        System.clearProperty("cmadsdk.creative.url");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void creativeServedLocallyLoadsTheAd() throws Exception {
        serveCreative(0);
        MultiNetworkAdManagerTest.Recorder recorder = new MultiNetworkAdManagerTest.Recorder();
        CmInterstitialAd ad = new CmInterstitialAd(app, "1966100");
        ad.setListener(recorder);
        ad.load();
        // Waits on either count, so a failed load ends the wait just as a load does.
        TestSupport.idleUntil(() -> recorder.loaded + recorder.failed > 0);

        assertEquals(1, recorder.loaded);
        assertTrue(ad.isReady());
        assertEquals("cminterstitial", ad.getAdType());
        ad.show();
        assertEquals(1, recorder.impressions);
    }

    @Test
    public void noCreativeUrlFails() throws Exception {
        MultiNetworkAdManagerTest.Recorder recorder = new MultiNetworkAdManagerTest.Recorder();
        CmInterstitialAd ad = new CmInterstitialAd(app, "1966100");
        ad.setListener(recorder);
        ad.load();
        TestSupport.idleUntil(() -> recorder.loaded + recorder.failed > 0);

        assertEquals(1, recorder.failed);
        assertFalse(ad.isReady());
    }

    @Test
    public void arrayProviderMovesPastAFailingName() throws Exception {
        // The first request gets 404 and the second the PNG; the asserts require the provider to
        // reach a ready ad without passing the first failure to the recorder.
        serveCreative(1);
        MultiNetworkAdManagerTest.Recorder recorder = new MultiNetworkAdManagerTest.Recorder();
        ArrayAdProvider provider = new ArrayAdProvider(app, new String[] {"cm_a", "cm_b"});
        provider.setListener(recorder);
        provider.load();
        TestSupport.idleUntil(() -> recorder.loaded + recorder.failed > 0);

        assertEquals(1, recorder.loaded);
        assertEquals(0, recorder.failed);
        assertTrue(provider.isReady());
        assertEquals("cminterstitial", provider.getAdType());
    }
}

/*
 * Robolectric tests for AbManager and the analytics path against a local GameServer. Each test
 * inits the clock, the A/B manager and analytics on the test application. tearDown stops the
 * server and switches A/B testing off. await polls a condition while draining the main looper, and
 * HappyBridgeTest reuses it.
 */
package com.android.milliam.ab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.milliam.analy.Analytics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.GameServer;
import unnamed.ServerClock;

/** What the bridge tests don't reach: the A/B server and the collector being down. */
@RunWith(RobolectricTestRunner.class)
public class AbAnalyticsTest {
    /**
     * 3 * 24 * 3600_000 = 259,200,000 ms, which is three days; every GameServer here is started
     * with it.
     */
    private static final long SERVER_AHEAD = 3 * 24 * 3600_000L;
    private GameServer server;
    private final AbManager ab = AbManager.getInstance();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServerClock.instance.init(context);
        ab.init(context);
        Analytics.getInstance().init(context);
        server = new GameServer(SERVER_AHEAD);
    }

    @After
    public void tearDown() {
        server.stop();
        AbSettings.setAbTest(false);
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 5000 ms and idles the main looper between checks so
        // callbacks posted there can run. A condition still false after that fails with "timed
        // out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void request(String lang) {
        ab.postRequest(ab.getRequestId(lang));
    }

    @Test
    public void requestToAServerThatIsDownChangesNothing() throws Exception {
        request("en-US");
        await(() -> "US".equals(ab.getNetCountryCode()));
        JSONObject content = ab.getAbContent("shop_layout");
        server.stop();

        request("fr-FR");
        // A fixed wait is used instead of await because the expected result is that nothing
        // changes: the country and the very same content object must remain.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("US", ab.getNetCountryCode());
        assertSame(content, ab.getAbContent("shop_layout"));
        server = new GameServer(SERVER_AHEAD);
    }

    @Test
    public void eventsSentWhileTheServerIsDownGoOutWithTheNextDispatch() throws Exception {
        server.stop();
        Analytics.getInstance().createEvent(512, "offline").send();
        // The offline event stays queued after its post fails, so the dispatch started by the
        // online event posts both.
        Thread.sleep(300);

        server = new GameServer(SERVER_AHEAD);
        Analytics.getInstance().createEvent(512, "online").send();
        await(() -> server.event("offline") != null && server.event("online") != null);
    }
}

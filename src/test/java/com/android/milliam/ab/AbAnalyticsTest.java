package com.android.milliam.ab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.milliam.analy.Analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.GameServer;
import unnamed.AbCallbackWrapper;
import unnamed.ServerClock;

@RunWith(RobolectricTestRunner.class)
public class AbAnalyticsTest {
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

    static void await(Callable<Boolean> condition) throws Exception {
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
    public void replyStoresContentsTellsListenersKeepsCountryAndSetsTheClock() throws Exception {
        List<String> told = new ArrayList<>();
        ab.addListener("shop_layout", AbCallbackWrapper.wrap((name, json) -> told.add(name + json), "shop_layout"), false);
        request("en-US");
        await(() -> !told.isEmpty());

        JSONObject content = ab.getAbContent("shop_layout");
        assertNotNull(content);
        assertEquals("shop_layout" + content, told.get(0));
        assertEquals("US", ab.getNetCountryCode());
        List<String> late = new ArrayList<>();
        ab.addListener("daily_bonus", AbCallbackWrapper.wrap((name, json) -> late.add(json), "daily_bonus"), true);
        assertEquals(ab.getAbContent("daily_bonus").toString(), late.get(0));

        await(() -> Math.abs(ServerClock.instance.getServerTime() - server.now()) < 2000);
        assertTrue(ab.getNtpManager().isSynced());
        long[] clockTold = {0};
        ab.getNtpManager().addListener(time -> clockTold[0] = time);
        assertEquals(server.now(), clockTold[0], 2000);
    }

    @Test
    public void testFlagSendsTheRequestToTheTestAddress() throws Exception {
        AbSettings.setAbTest(true);
        request("en-US");
        await(() -> ab.getAbContent("daily_bonus") != null && ab.getAbContent("daily_bonus").optInt("coins") == 300);
    }

    @Test
    public void requestToAServerThatIsDownChangesNothing() throws Exception {
        request("en-US");
        await(() -> "US".equals(ab.getNetCountryCode()));
        JSONObject content = ab.getAbContent("shop_layout");
        server.stop();

        request("fr-FR");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("US", ab.getNetCountryCode());
        assertSame(content, ab.getAbContent("shop_layout"));
        server = new GameServer(SERVER_AHEAD);
    }

    private JSONObject received(String name) throws JSONException {
        JSONArray events = server.events();
        for (int i = 0; i < events.length(); i++) {
            if (name.equals(events.getJSONObject(i).optString("name"))) {
                return events.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void trackedEventReachesTheServerWithTypeNameParamsAndTime() throws Exception {
        Analytics.getInstance().createEvent(513, "level_up").put("level", "3").send();
        await(() -> received("level_up") != null);

        JSONObject event = received("level_up");
        assertEquals(513, event.getInt("type"));
        assertEquals("3", event.getJSONObject("params").getString("level"));
        assertEquals(ServerClock.instance.getServerTime(), event.getLong("time"), 10_000);
    }

    @Test
    public void eventsSentWhileTheServerIsDownGoOutWithTheNextDispatch() throws Exception {
        server.stop();
        Analytics.getInstance().createEvent(512, "offline").send();
        Thread.sleep(300);

        server = new GameServer(SERVER_AHEAD);
        Analytics.getInstance().createEvent(512, "online").send();
        await(() -> received("offline") != null && received("online") != null);
    }
}

/*
 * Runs as a JUnit test but does no asserting. It starts a GameServer, builds MainActivity, then
 * calls the bridge step by step: init, an A/B request with server time, a tracked event, an
 * interstitial, a reward ad and a banner. It prints each result. The finally block stops the
 * server even when a step throws.
 */
package com.bralazo.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralazo.bridge.interf.IAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.GameServer;

/**
 * The start: plays Unity's part. It starts the game servers' stand-in, builds MainActivity and calls the bridge
 * as the game's scripts would, printing what comes back. Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    private static void idle(long millis) throws InterruptedException {
        // Sleeps on the real clock so background work such as network posts can finish, then
        // advances the main looper by the same amount so timed and posted callbacks run.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static IAdCallback printer(String ad) {
        // Each callback prints with the ad's label in front, so output from the interstitial,
        // reward and banner ads can be told apart.
        return new IAdCallback() {
            @Override
            public void OnLoadFailed(String error) {
                System.out.println(ad + ": load failed: " + error);
            }

            @Override
            public void OnShow() {
                System.out.println(ad + ": shown");
            }

            @Override
            public void OnShowFailed(String error) {
                System.out.println(ad + ": show failed: " + error);
            }

            @Override
            public void OnClick() {
                System.out.println(ad + ": clicked");
            }

            @Override
            public void OnClose() {
                System.out.println(ad + ": closed");
            }

            @Override
            public void OnReward() {
                System.out.println(ad + ": rewarded");
            }
        };
    }

    @Test
    public void run() throws Exception {
        // Started with 0, where the tests pass three days.
        GameServer server = new GameServer(0);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Uses whatever HappyBridge.sInstance holds after setup; no new bridge is put in place
            // as HappyBridgeTest does.
            HappyBridge bridge = HappyBridge.sInstance;

            bridge.OnGameInit();
            System.out.println("loading ready: " + bridge.IsLoadingReady() + ", app: " + bridge.GetAppName()
                    + ", language: " + bridge.GetSysLanguageCode() + ", country: " + bridge.GetSysCountryCode());

            bridge.AddAbListener("shop_layout", (name, json) -> System.out.println("A/B " + name + ": " + json));
            bridge.AddNtpListener(time -> System.out.println("server time: " + time));
            bridge.PostAbRequest("en-US");
            // A second of idling gives the A/B request time to reach the server and its callbacks
            // time to run before the results print.
            idle(1000);
            System.out.println("net country: " + bridge.GetNetCountryCode() + ", daily_bonus: "
                    + bridge.GetAbContent("daily_bonus"));

            bridge.Track(513, "level_up", "{\"level\":\"3\"}");
            idle(500);
            System.out.println("collector got: " + server.event("level_up"));

            bridge.LoadAd(1);
            idle(100);
            System.out.println("interstitial cached: " + bridge.HadCache(1));
            // ShowAd's return value is ignored; the printer reports what happened.
            bridge.ShowAd(1, "{}", printer("interstitial"));

            bridge.Load2ShowRewardAd(2, "{}", printer("reward"));
            idle(100);

            bridge.AddAdListener(4, printer("banner"));
            bridge.Load2ShowBanner(4, "{}");
            // The longest wait, for the banner to load and show before the totals print.
            idle(2100);
            System.out.println("ads shown: " + bridge.GetAdTimes() + ", full-screen: " + bridge.GetFullAdTimes());
        } finally {
            server.stop();
        }
    }
}

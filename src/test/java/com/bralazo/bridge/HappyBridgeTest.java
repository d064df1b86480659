/*
 * Drives HappyBridge end to end under Robolectric. setUp starts a local GameServer, puts a fresh
 * HappyBridge in place, builds MainActivity and calls OnGameInit. tearDown stops the server,
 * switches A/B testing off and deletes the test config file. Recorder collects ad callbacks in
 * events, idle drains the main looper, and AbAnalyticsTest.await waits for network results. Ad
 * counters carry over between tests, so tests compare them against values read at their own start.
 */
package com.bralazo.bridge;

import static com.android.milliam.ab.AbAnalyticsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.milliam.utils.DisplayUtil;
import com.android.milliam.utils.TestConfig;
import com.applovin.mediation.ads.MaxAdView;
import com.bralazo.bridge.interf.IAdCallback;
import com.connect.share.ShareMgr;
import com.posdk.android.GameAccess;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.GameServer;
import unnamed.ServerClock;

/**
 * Each job of the bridge, called as the game's scripts call it, with MainActivity and GameLoader joining the parts.
 * Every test gets a new bridge, as a new process would; the managers behind it outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public class HappyBridgeTest {
    /**
     * 3 * 24 * 3600_000 = 259,200,000 ms, which is three days, passed to each GameServer started
     * here.
     */
    private static final long SERVER_AHEAD = 3 * 24 * 3600_000L;
    /**
     * Expected for both the email and the Bugly id, and as the address used when the terms jump
     * gets an empty one.
     */
    private static final String SETTINGS_VALUE = "https://example.com/support";
    /**
     * NO_CONFIG is an id that, as the failing-load test shows, has no ad set up behind it.
     */
    private static final int INTERSTITIAL = 1, REWARD = 2, OPEN = 3, BANNER = 4, NO_CONFIG = 99;

    private GameServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HappyBridge bridge;
    private final List<String> events = new ArrayList<>();
    private final IAdCallback recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        server = new GameServer(SERVER_AHEAD);
        // Setting sInstance by reflection before the activity is built means each test works with
        // a new bridge object.
        HappyBridge.sInstance = ReflectionHelpers.callConstructor(HappyBridge.class);
        bridge = HappyBridge.sInstance;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bridge.OnGameInit();
    }

    @After
    public void tearDown() {
        server.stop();
        // Switching A/B testing off after every test matters because the A/B test turns it on and
        // the managers outlive a test.
        bridge.SetAbTest(false);
        // Deleting the file keeps a config written by one test from changing GetTestConfig or
        // GetCurrentNtpTime in the next.
        testConfigFile().delete();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File testConfigFile() {
        return new File(Environment.getExternalStorageDirectory(), TestConfig.FILE_NAME);
    }

    private static void writeTestConfig(String text) throws Exception {
        File file = testConfigFile();
        // Parent directories are created first so Files.write does not fail on a missing
        // directory.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static Intent nextStarted() {
        // Each call removes the next started intent, so the jump assertions must read them in the
        // order the jumps ran.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void lifecycleHandsTheActivityToTheShareModuleAndTakesItBack() {
        assertSame(activity, ShareMgr.sInstance.getActivity());
        controller.pause().stop().destroy();
        assertNull(ShareMgr.sInstance.getActivity());
    }

    @Test
    public void gameInitMakesLoadingReady() {
        assertTrue(bridge.IsLoadingReady());
    }

    @Test
    public void gameEnterIsPassedOnAndGameFunIsRefused() {
        bridge.OnGameEnter();
        assertTrue(GameAccess.hasEntered());
        assertFalse(bridge.AllowGameFun());
    }

    @Test
    public void logStateSwitchesLoggingOnAndOff() {
        bridge.SetLogState(true);
        // Clearing the log first keeps earlier entries from counting; GetAdTimes serves only as a
        // call that logs under the bridge's tag.
        ShadowLog.clear();
        bridge.GetAdTimes();
        assertFalse(ShadowLog.getLogsForTag(HappyBridge.TAG).isEmpty());

        bridge.SetLogState(false);
        ShadowLog.clear();
        bridge.GetAdTimes();
        assertTrue(ShadowLog.getLogsForTag(HappyBridge.TAG).isEmpty());
    }

    @Test
    public void languageCodeIsAppliedAndAnEmptyOneChangesNothing() {
        bridge.SetAppLanguageCode("fr-FR");
        assertEquals("fr-FR", bridge.GetSysLanguageCode());
        assertEquals("FR", bridge.GetSysCountryCode());

        // An empty code is ignored, so the French setting from the call above stays.
        bridge.SetAppLanguageCode("");
        assertEquals("fr-FR", bridge.GetSysLanguageCode());
    }

    @Test
    @Config(qualifiers = "de-rAT")
    public void sysCountryCodeComesFromTheAppLocale() {
        assertEquals("AT", bridge.GetSysCountryCode());
    }

    @Test
    public void trackSendsItsTwoTypesOnly() throws Exception {
        // Type 100 is refused. The check for "ignored" runs only after level_up arrives, and both
        // calls queue in order on the same dispatcher.
        bridge.Track(100, "ignored", "{}");
        bridge.Track(513, "level_up", "{\"level\":\"3\"}");
        await(() -> server.event("level_up") != null);

        JSONObject event = server.event("level_up");
        assertEquals(513, event.getInt("type"));
        assertEquals("3", event.getJSONObject("params").getString("level"));
        // The event carries ServerClock's time, which must be within 10,000 ms of the clock's
        // current server time.
        assertEquals(ServerClock.instance.getServerTime(), event.getLong("time"), 10_000);
        assertNull(server.event("ignored"));
    }

    @Test
    public void interstitialLoadsShowsAndLoadsAgainWhenLoad2ShowFindsNothing() {
        bridge.LoadAd(INTERSTITIAL);
        // idle lets load callbacks posted to the main looper run before the cache is checked.
        idle();
        assertTrue(bridge.HadCache(INTERSTITIAL));
        assertTrue(bridge.ShowAd(INTERSTITIAL, "{}", recorder));
        // Both callbacks have fired by the time ShowAd returns, and the show uses up the cached
        // ad.
        assertEquals(Arrays.asList("OnShow", "OnClose"), events);
        assertFalse(bridge.HadCache(INTERSTITIAL));

        events.clear();
        // With the cache empty, Load2ShowAd returns false and only starts a load; after idle the
        // ad is cached but not shown, since events stays empty.
        assertFalse(bridge.Load2ShowAd(INTERSTITIAL, "{}", recorder));
        idle();
        assertTrue(bridge.HadCache(INTERSTITIAL));
        assertTrue(events.isEmpty());
    }

    @Test
    public void adIdWithNoConfigReportsLoadFailedToItsListener() {
        bridge.SetLogState(true);
        bridge.AddAdListener(INTERSTITIAL, recorder);
        bridge.AddAdListener(NO_CONFIG, recorder);
        bridge.LoadAd(NO_CONFIG);
        idle();
        // A single event is expected: the INTERSTITIAL listener gets nothing, because only
        // NO_CONFIG was loaded.
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("OnLoadFailed"));
        assertFalse(bridge.HadCache(NO_CONFIG));
        // the same callback serves two ads: each reports its own id
        assertTrue(ShadowLog.getLogsForTag("AdCallback").get(0).msg.startsWith("ad " + NO_CONFIG + ":"));
        bridge.SetLogState(false);
    }

    @Test
    public void rewardShowsWithItsRewardAndLoad2ShowShowsOnceLoaded() {
        bridge.LoadRewardAd(REWARD);
        idle();
        assertTrue(bridge.ShowRewardAd(REWARD, "{}", recorder));
        assertEquals(Arrays.asList("OnShow", "OnReward", "OnClose"), events);

        events.clear();
        // Unlike the interstitial variant, the reward one shows once its load finishes: nothing
        // before idle, then the full show sequence.
        bridge.Load2ShowRewardAd(REWARD, "{}", recorder);
        assertTrue(events.isEmpty());
        idle();
        assertEquals(Arrays.asList("OnShow", "OnReward", "OnClose"), events);
    }

    @Test
    public void openAdSetsUpTheAdLayoutAndShowsFullScreen() throws Exception {
        bridge.LoadAd(OPEN);
        idle();
        // no activity yet: the layout fails this time and is set up on the next show
        UnityPlayer.currentActivity = null;
        assertFalse(bridge.ShowOpenAd(OPEN, "{}", recorder));
        UnityPlayer.currentActivity = activity;

        boolean[] shown = {false};
        // A second thread makes the call, so work it posts to the main looper runs only at the
        // idle that follows the join.
        Thread script = new Thread(() -> shown[0] = bridge.ShowOpenAd(OPEN, "{}", recorder));
        script.start();
        script.join();
        idle();
        assertTrue(shown[0]);
        assertNotNull(activity.findViewById(R.id.ad_open_container));
        assertEquals(Arrays.asList("OnShow", "OnClose"), events);
    }

    // the only test that loads the banner: the banner unit keeps it for the rest of the run
    @Test
    public void bannerShowsInItsContainerHidesAndIsRefreshedOnResume() {
        int all = bridge.GetAdTimes();
        int full = bridge.GetFullAdTimes();
        bridge.AddAdListener(BANNER, recorder);
        bridge.Load2ShowBanner(BANNER, "{}");
        // idleFor moves the main looper's clock on two seconds so delayed banner work runs, and
        // idle then drains whatever that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();

        ViewGroup container = activity.findViewById(R.id.ad_container);
        // The MaxAdView sits one level down, as the first child of the container's first child.
        View banner = ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertTrue(banner instanceof MaxAdView);
        banner.performClick();
        assertEquals(Arrays.asList("OnShow", "OnClick"), events);
        // A banner counts toward GetAdTimes but not toward GetFullAdTimes.
        assertEquals(all + 1, bridge.GetAdTimes());
        assertEquals(full, bridge.GetFullAdTimes());

        View parent = activity.findViewById(R.id.ad_banner_parent);
        bridge.SetBannerVisible(false);
        assertEquals(View.GONE, parent.getVisibility());
        bridge.SetBannerVisible(true);
        assertEquals(View.VISIBLE, parent.getVisibility());

        // The container is emptied before pause and resume, so the assertion shows that resume put
        // the same banner back rather than that it was never removed.
        container.removeAllViews();
        controller.pause().resume();
        assertSame(banner, ((ViewGroup) container.getChildAt(0)).getChildAt(0));
    }

    @Test
    public void adPageShowAndClickAreTrackedWithTheAdIdAndParams() throws Exception {
        bridge.AdPageShow(INTERSTITIAL, "{\"from\":\"shop\"}");
        bridge.AdPageClick(INTERSTITIAL, "{\"from\":\"shop\"}");
        await(() -> server.event("ad_page_show") != null && server.event("ad_page_click") != null);

        for (String name : new String[]{"ad_page_show", "ad_page_click"}) {
            JSONObject event = server.event(name);
            assertEquals(512, event.getInt("type"));
            // The ad id arrives as a string param next to the fields taken from the caller's JSON.
            assertEquals(String.valueOf(INTERSTITIAL), event.getJSONObject("params").getString("ad_id"));
            assertEquals("shop", event.getJSONObject("params").getString("from"));
        }
    }

    @Test
    public void adTimesCountEveryShowAndFullAdTimesTheFullScreenOnes() {
        int all = bridge.GetAdTimes();
        int full = bridge.GetFullAdTimes();
        // A reward ad counts in both totals.
        bridge.Load2ShowRewardAd(REWARD, "{}", recorder);
        idle();
        assertEquals(all + 1, bridge.GetAdTimes());
        assertEquals(full + 1, bridge.GetFullAdTimes());
    }

    @Test
    public void abRequestStoresContentsTellsListenersAndKeepsTheCountry() throws Exception {
        List<String> told = new ArrayList<>();
        bridge.AddAbListener("shop_layout", (name, json) -> told.add(json));
        // told is cleared after registering because AddAbListener can call the listener at once
        // with the current content, as the daily_bonus check below shows.
        told.clear();
        bridge.PostAbRequest("en-US");
        await(() -> !told.isEmpty());

        assertEquals(bridge.GetAbContent("shop_layout"), told.get(0));
        assertEquals("US", bridge.GetNetCountryCode());
        // An unknown test name gives an empty string, not null.
        assertEquals("", bridge.GetAbContent("no_such_test"));
        List<String> late = new ArrayList<>();
        bridge.AddAbListener("daily_bonus", (name, json) -> late.add(json));
        // A listener added after the request gets the stored content right away, exactly once.
        assertEquals(Arrays.asList(bridge.GetAbContent("daily_bonus")), late);

        bridge.SetAbTest(true);
        bridge.PostAbRequest("en-US");
        // With A/B testing on, a second request is sent; the wait ends once daily_bonus has coins
        // equal to 300.
        await(() -> new JSONObject(bridge.GetAbContent("daily_bonus")).getInt("coins") == 300);
    }

    @Test
    public void serverTimeFollowsTheAbServerUnlessTheTestConfigOverridesIt() throws Exception {
        long[] told = {0};
        bridge.AddNtpListener(time -> told[0] = time);
        bridge.PostAbRequest("en-US");
        // Waits until the clock is initialised and reads within 10,000 ms of the server's now; the
        // listener must have been told a time in the same range.
        await(() -> bridge.HadInitNtpTime() && Math.abs(bridge.GetCurrentNtpTime() - server.now()) < 10_000);
        assertEquals(server.now(), told[0], 10_000);

        // Once the test config file holds this line, GetCurrentNtpTime returns the device's time,
        // within 1000 ms, instead of the server's.
        writeTestConfig("=true\n");
        assertEquals(System.currentTimeMillis(), bridge.GetCurrentNtpTime(), 1000);
    }

    @Test
    public void testConfigIsReadWithItsBooleans() throws Exception {
        // With no file, the config is the empty JSON object.
        assertEquals("{}", bridge.GetTestConfig());
        // 1 and false both become JSON booleans, while the other value stays a string.
        writeTestConfig("debug=1\nskip=false\nserver=stage\n");
        JSONObject config = new JSONObject(bridge.GetTestConfig());
        assertEquals(true, config.get("debug"));
        assertEquals(false, config.get("skip"));
        assertEquals("stage", config.get("server"));
    }

    @Test
    public void networkIsOkOnlyWithAConnectedNetwork() {
        assertTrue(bridge.IsNetworkOk());
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(bridge.IsNetworkOk());
    }

    @Test
    public void updateUserIsOneWhoseAppWasUpdatedSinceInstall() {
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        // Equal install and update times mean the app was never updated; any later update time
        // makes the user an update user.
        info.firstInstallTime = 1000;
        info.lastUpdateTime = 1000;
        assertFalse(bridge.IsUpdateUser());
        info.lastUpdateTime = 2000;
        assertTrue(bridge.IsUpdateUser());
    }

    @Test
    public void emailAndBuglyIdComeFromTheSettings() {
        assertEquals(SETTINGS_VALUE, bridge.GetEmail());
        assertEquals(SETTINGS_VALUE, bridge.GetBuglyId());
    }

    @Test
    public void appNameIsTheManifestLabel() {
        assertEquals(activity.getString(R.string.app_name), bridge.GetAppName());
    }

    @Test
    public void jumpsStartTheirIntentsAndAnEmptyAddressFallsBackToTheSettings() {
        bridge.Jump2TermsUseCenter("https://example.com/terms");
        assertEquals(Uri.parse("https://example.com/terms"), nextStarted().getData());
        bridge.Jump2TermsUseCenter("");
        assertEquals(Uri.parse(SETTINGS_VALUE), nextStarted().getData());
        bridge.Jump2PrivacyCenter("https://example.com/privacy");
        assertEquals(Uri.parse("https://example.com/privacy"), nextStarted().getData());
        bridge.Jump2FbPage("https://example.com/fb");
        assertEquals(Uri.parse("https://example.com/fb"), nextStarted().getData());

        Intent details = new Intent("").setData(Uri.parse(activity.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // A ResolveInfo is registered for the intent Jump2GpMark is expected to start, so the
        // package manager finds an activity to handle it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(details, store);
        bridge.Jump2GpMark();
        assertEquals(Uri.parse(activity.getPackageName()), nextStarted().getData());

        bridge.Jump2Email("player@example.com");
        String body = nextStarted().getStringExtra("");
        // Passing body as the message shows the actual text if the prefix check fails.
        assertTrue(body, body.startsWith(activity.getString(R.string.app_name) + "1.0" + "1"));
    }

    @Test
    public void notchHeightIsGivenOnlyForAFullScreenWindowWithACutout() {
        // Without the full-screen flag, the notch height is 0.
        assertEquals(0, bridge.GetNotchScreen());
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        shadowOf(activity.getPackageManager()).setSystemFeature("", true);
        // With the flag and the feature both set, the height is the dp value that DisplayUtil
        // converts to pixels.
        assertEquals(DisplayUtil.dpToPx(35.0F), bridge.GetNotchScreen());
    }

    /**
     * Records each callback as its name, with the error appended for failures, in the events list
     * that tests compare with expected sequences.
     */
    private class Recorder implements IAdCallback {
        @Override
        public void OnLoadFailed(String error) {
            events.add("OnLoadFailed " + error);
        }

        @Override
        public void OnShow() {
            events.add("OnShow");
        }

        @Override
        public void OnShowFailed(String error) {
            events.add("OnShowFailed " + error);
        }

        @Override
        public void OnClick() {
            events.add("OnClick");
        }

        @Override
        public void OnClose() {
            events.add("OnClose");
        }

        @Override
        public void OnReward() {
            events.add("OnReward");
        }
    }
}

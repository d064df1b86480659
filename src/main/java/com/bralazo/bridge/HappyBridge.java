/*
 * A single bridge instance implementing IBridge that the Unity game script calls to reach native
 * ads, A/B settings, NTP time, analytics, locale data and external links. Most calls that touch
 * views or start activities are posted to the main thread through MainThreadExecutor. Ad calls
 * look up an AdUnit by id in AdManager, bind the current Unity activity, and attach the script's
 * IAdCallback through a cached AdCallbackWrapper. Banner and open ads share one overlay layout
 * that initAdLayout inflates lazily and adds over the Unity activity. The host forwards onCreate,
 * onResume and onDestroy, and onResume uses the remembered banner to refresh it.
 */
package com.bralazo.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.milliam.ab.AbManager;
import com.android.milliam.ab.AbSettings;
import com.android.milliam.analy.Analytics;
import com.android.milliam.utils.Logger;
import com.android.milliam.utils.NetworkUtil;
import com.android.milliam.utils.TestConfig;
import com.android.milliam.utils.TextUtil;
import com.android.milliam.utils.UserUtil;
import com.connect.share.ShareMgr;
import com.etools.multilan.LanguageSetting;
import com.bralazo.bridge.interf.IAbCallback;
import com.bralazo.bridge.interf.IAdCallback;
import com.bralazo.bridge.interf.IBridge;
import com.bralazo.bridge.interf.INtpCallback;
import com.posdk.android.GameAccess;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbCallbackWrapper;
import unnamed.AdCallbackWrapper;
import unnamed.AdManager;
import unnamed.AdTimesCounter;
import unnamed.AdUnit;
import unnamed.GameLoader;
import unnamed.IntentHelper;
import unnamed.JsonUtil;
import unnamed.LanguageManager;
import unnamed.MainThreadExecutor;
import unnamed.NotchUtils;
import unnamed.NtpCallbackWrapper;
import unnamed.TrackEvent;

/**
 * 脚本的本地桥接层
 */
public class HappyBridge implements IBridge {

    /**
     * Log tag used by every log call in this class, produced by StringDecoder when the class
     * loads.
     */
    public static final String TAG = StringDecoder.decode("");
    /**
     * Created eagerly; the constructor is private, so this field holds the only instance.
     */
    public static HappyBridge sInstance = new HappyBridge();
    /**
     * Lets repeated calls with the same script callback and ad id reuse one wrapper; only read and
     * written inside the synchronized getAdListener.
     */
    private HashMap<IAdCallback, AdCallbackWrapper> callbackWrappers = new HashMap<>();

    /**
     * Application context cached on first use by getContext.
     */
    private Context context;
    /**
     * Root of the ad overlay; stays null until initAdLayout inflates it.
     */
    private ViewGroup adLayout;
    /**
     * Containers found inside the overlay; open ads use openAdContainer, and banners use
     * adContainer nested in bannerParent.
     */
    private ViewGroup openAdContainer, bannerParent, adContainer;

    /**
     * Set once inflation and lookups finish without throwing; after that initAdLayout returns at
     * once, even if a lookup came back null.
     */
    private boolean adInitialized;
    /**
     * Last banner passed to showBannerAd; refreshBanner and applyBannerVisibility reuse it, and
     * both do nothing while it is null.
     */
    private AdUnit bannerAd;

    private HappyBridge() {

    }

    @Override
    public void RemoveAbListener(String abName, IAbCallback listener) {

    }

    // 初始化广告容器布局，成功后不再执行
    private synchronized void initAdLayout() {
        // The method is synchronized, so callers on different threads cannot inflate the overlay
        // twice.
        if (adInitialized) {
            return;
        }
        Logger.debug(TAG, StringDecoder.decode(""));
        try {
            // The layout is inflated with a null parent, so the explicit MATCH_PARENT params built
            // below are the ones used when it is attached.
            adLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.main_ad_layout, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            openAdContainer = adLayout.findViewById(R.id.ad_open_container);
            bannerParent = adLayout.findViewById(R.id.ad_banner_parent);
            // The lookup goes through bannerParent, so a missing banner parent throws here; the
            // catch leaves adInitialized false and the next call tries again.
            adContainer = bannerParent.findViewById(R.id.ad_container);
            // Attaching is posted to the main thread, so the flag set on the next line means
            // inflated, not yet attached.
            MainThreadExecutor.execute(() -> UnityPlayer.currentActivity.addContentView(adLayout, layoutParams));
            adInitialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike and logs each piece that is still null.
            if (adLayout != null) {
                if (openAdContainer == null) {
                    Logger.error(TAG, StringDecoder.decode(""));
                }
                if (bannerParent == null) {
                    Logger.error(TAG, StringDecoder.decode(""));
                }
                if (adContainer == null) {
                    Logger.error(TAG, StringDecoder.decode(""));
                }
            } else {
                Logger.error(TAG, StringDecoder.decode(""));
            }
        }
    }

    private void refreshBanner() {
        // A refresh happens only when the banner area is visible and the remembered banner already
        // has cached content; otherwise the call has no effect.
        if (bannerParent != null && adContainer != null && bannerParent.getVisibility() == View.VISIBLE && bannerAd != null && bannerAd.hasCache()) {
            bannerAd.setActivity(getActivity());
            bannerAd.setContainer(adContainer, R.layout.ads_refresh_small_layout);
            bannerAd.refresh();
        }
    }

    /**
     * Called through LoadAd on the main thread; any exception from lookup or loading is printed
     * and swallowed.
     */
    private void preloadAd(int adId) {
        Log.d(TAG, StringDecoder.decode("") + adId);
        try {
            // 获取广告对象
            AdUnit ad = AdManager.getInstance().getAd(adId);
            // 设置当前 Activity
            ad.setActivity(getActivity());
            ad.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Activity getActivity() {
        // May be null until the Unity player has set its current activity.
        return UnityPlayer.currentActivity;
    }

    @Override
    public void SetLogState(boolean enable) {
        Logger.info(TAG, StringDecoder.decode("") + enable);
        AbSettings.setLogState(enable);
    }

    @Override
    public void SetAbTest(boolean test) {
        Logger.info(TAG, StringDecoder.decode("") + test);
        AbSettings.setAbTest(test);
    }

    @Override
    public void SetAppCurrency(String currencyCode, float exchangeRateToUsd, int decimalPlaces) {
    }

    @Override
    public void SetAppLanguageCode(final String languageCode) {
        // A null or empty code skips the language change, but the value is still logged.
        if (!TextUtil.isEmpty(languageCode)) {
            try {
                LanguageManager.getInstance().setLanguage(getContext(), languageCode);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        Logger.info(TAG, StringDecoder.decode("") + languageCode);
    }

    @Override
    public void OnGameEnter() {
        Logger.info(TAG, StringDecoder.decode(""));
        try {
            GameAccess.onGameEnter();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void OnGameInit() {
        // Game initialisation is deferred to the main thread; IsLoadingReady later reports the
        // loader's state.
        MainThreadExecutor.execute(() -> initGame());
    }

    @Override
    public void Track(int type, String event, String json) {
        // Only event types 512 and 513 are forwarded to analytics; any other type is dropped
        // without a log.
        if (type == 512 || type == 513) {
            Logger.info(TAG, StringDecoder.decode("") + event + StringDecoder.decode("") + json);
            TrackEvent data = Analytics.getInstance().createEvent(type, event);
            Map<String, String> params = JsonUtil.toMap(json);
            // A null or empty parameter map still sends the event, just without extra fields.
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            data.send();
        }
    }

    @Override
    public void AdPageShow(int adId, String params) {
        Logger.info(TAG, StringDecoder.decode("") + adId);
        // Runs on the calling thread, unlike AdPageClick, and nothing here catches exceptions from
        // the lookup.
        AdManager.getInstance().getAd(adId).onPageShow(JsonUtil.toMap(params));
    }

    @Override
    public void AdPageClick(int adId, String params) {
        MainThreadExecutor.execute(() -> sendAdPageClick(adId, params));
    }

    @Override
    public void LoadAd(int adId) {
        MainThreadExecutor.execute(() -> preloadAd(adId));
    }

    @Override
    public void LoadRewardAd(int adId) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        // Ends in the same main-thread load as LoadAd.
        MainThreadExecutor.execute(() -> loadAd(adId));
    }

    @Override
    public boolean HadCache(int adId) {
        boolean result = AdManager.getInstance().getAd(adId).hasCache();
        Logger.info(TAG, StringDecoder.decode("") + adId + " " + result);
        return result;
    }

    @Override
    public void Load2ShowBanner(int adId, String json) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        if (!isActivityAlive()) {
            return;
        }
        // Activity liveness is checked now, and the banner is shown 2000 ms later on the main
        // thread without a second check.
        MainThreadExecutor.executeDelayed(() -> showBannerAd(adId, json), 2000);
    }

    @Override
    public void Load2ShowRewardAd(int adId, String json, IAdCallback callback) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        // Loading and showing happen in one step on the main thread; the outcome reaches the
        // script only through the callback.
        MainThreadExecutor.execute(() -> playRewardAd(adId, callback, json));
    }

    @Override
    public boolean ShowAd(int adId, String json, IAdCallback callback) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        // Runs synchronously on the calling thread; the listener is attached before show so show
        // events reach the wrapper, and any exception makes the method return false.
        try {
            AdUnit ad = AdManager.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtil.toMap(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean Load2ShowAd(int adId, String json, IAdCallback listener) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        // Example: with no cache, show returns false, LoadAd posts a load so a later call can
        // succeed, and false is returned to the script.
        boolean result = ShowAd(adId, json, listener);
        if (!result) {
            LoadAd(adId);
        }
        return result;
    }

    @Override
    public boolean ShowRewardAd(int adId, String json, IAdCallback callback) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        // Same lookup, bind, listen and show steps as ShowAd.
        try {
            AdUnit ad = AdManager.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtil.toMap(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean ShowOpenAd(int adId, String json, IAdCallback callback) {
        Logger.debug(TAG, StringDecoder.decode("") + adId);
        try {
            // The open ad needs the shared overlay, so it is created first if needed.
            initAdLayout();
            if (openAdContainer == null) {
                Logger.debug(TAG, StringDecoder.decode(""));
                return false;
            }
            AdUnit ad = AdManager.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            // The container is passed with 0 instead of the banner template layout used elsewhere.
            ad.setContainer(openAdContainer, 0);
            ad.setListener(getAdListener(callback, adId));
            return ad.show(JsonUtil.toMap(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void SetBannerVisible(boolean visible) {
        Logger.debug(TAG, StringDecoder.decode("") + visible);
        try {
            // Only posting the work is inside the try; exceptions thrown later on the main thread
            // are not caught here.
            MainThreadExecutor.execute(() -> {
                applyBannerVisibility(visible);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean IsNetworkOk() {
        return NetworkUtil.isNetworkOk(getContext());
    }

    @Override
    public boolean IsLoadingReady() {
        return GameLoader.getInstance().isReady();
    }

    @Override
    public boolean IsUpdateUser() {
        boolean result = UserUtil.isUpdateUser(getContext());
        Logger.info(TAG, StringDecoder.decode("") + result);
        return result;
    }

    @Override
    public void AddAdListener(int adId, IAdCallback listener) {
        Logger.debug(TAG, StringDecoder.decode("") + adId + StringDecoder.decode("") + listener.hashCode());
        try {
            // Replaces the ad's current listener with the wrapper for this callback and id.
            AdManager.getInstance().getAd(adId).setListener(getAdListener(listener, adId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int GetAdTimes() {
        int times = AdTimesCounter.get(getContext()).getAdTimes();
        Logger.info(TAG, StringDecoder.decode("") + times);
        return times;
    }

    @Override
    public int GetFullAdTimes() {
        int times = AdTimesCounter.get(getContext()).getFullAdTimes();
        Logger.info(TAG, StringDecoder.decode("") + times);
        return times;
    }

    @Override
    public void AddAbListener(String abName, IAbCallback listener) {
        // The callback is wrapped together with its A/B name before registration.
        AbCallbackWrapper wrapper = AbCallbackWrapper.wrap(listener, abName);
        AbManager.getInstance().addListener(abName, wrapper, true);
    }

    @Override
    public void RemoveNtpListener(INtpCallback callback) {

    }

    @Override
    public void AddNtpListener(INtpCallback listener) {
        NtpCallbackWrapper wrapper = NtpCallbackWrapper.wrap(listener);
        AbManager.getInstance().getNtpManager().addListener(wrapper);
    }

    @Override
    public boolean HadInitNtpTime() {
        return AbManager.getInstance().getNtpManager().isSynced();
    }

    @Override
    public long GetCurrentNtpTime() {
        // When this test switch is on, the device clock is returned instead of the synced server
        // time.
        if (TestConfig.isEnabled(StringDecoder.decode(""))) {
            Logger.info(TAG, StringDecoder.decode(""));
            return System.currentTimeMillis();
        }
        Logger.info(TAG, StringDecoder.decode(""));
        return AbManager.getInstance().getNtpManager().getServerTime();
    }

    @Override
    public String GetNetCountryCode() {
        String code = "";
        try {
            // An empty string is returned when the lookup throws.
            code = AbManager.getInstance().getNetCountryCode();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Logger.info(TAG, StringDecoder.decode("") + code);
        return code;
    }

    @Override
    public String GetSysCountryCode() {
        String country;
        try {
            Resources resource = getContext().getResources();
            Locale locale;
            // From API 24 the first locale of the resource configuration is used; older versions
            // use the JVM default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = resource.getConfiguration().getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
            country = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to an empty country on any exception.
            country = "";
        }
        Logger.info(TAG, StringDecoder.decode("") + country);
        return country;
    }

    @Override
    public String GetSysLanguageCode() {
        String code = "";
        try {
            LanguageSetting setting = LanguageManager.getInstance().getCurrentSetting();
            // A language the user picked wins; otherwise the system language is reported, and an
            // empty string is returned on failure.
            if (!setting.isSystemDefault()) {
                code = setting.getLanguageCode();
            } else {
                code = LanguageManager.getSystemLanguage(getContext());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Logger.info(TAG, StringDecoder.decode("") + code);
        return code;
    }

    @Override
    public boolean AllowGameFun() {
        boolean result = false;
        try {
            // Reported as false whenever GameAccess throws.
            result = GameAccess.isAllowed();
        } catch (Throwable ignored) {
        }
        return result;
    }

    @Override
    public void PostAbRequest(String lang) {
        MainThreadExecutor.execute(() -> sendAbRequest(lang));
    }

    @Override
    public String GetAbContent(String key) {
        Logger.info(TAG, StringDecoder.decode("") + key);
        JSONObject result = AbManager.getInstance().getAbContent(key);
        // An empty string is returned when there is no content for the key.
        return result == null ? "" : result.toString();
    }

    @Override
    public String GetTestConfig() {
        JSONObject result = new JSONObject();
        try {
            TestConfig.Values values = TestConfig.getConfig();
            Set<String> keyset = values.keys();
            if (keyset != null) {
                for (String key : keyset) {
                    String value = values.get(key);
                    // Values that TestConfig recognises as true or false become JSON booleans, and
                    // others stay strings; a null key set yields an empty object.
                    if (TestConfig.isTrue(value)) {
                        result.put(key, true);
                    } else if (TestConfig.isFalse(value)) {
                        result.put(key, false);
                    } else {
                        result.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    @Override
    public String GetEmail() {
        return IntentHelper.getContactEmail(getContext());
    }

    @Override
    public String GetBuglyId() {
        return IntentHelper.getBuglyId(getContext());
    }

    @Override
    public String GetAppName() {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            // Reads the label through its resource id; if that lookup fails, the catch returns an
            // empty string.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void Jump2TermsUseCenter(String url) {
        Logger.info(TAG, StringDecoder.decode("") + url);
        MainThreadExecutor.execute(() -> openTermsCenter(url));
    }

    @Override
    public void Jump2PrivacyCenter(String url) {
        Logger.info(TAG, StringDecoder.decode("") + url);
        MainThreadExecutor.execute(() -> openPrivacyCenter(url));
    }

    @Override
    public void Jump2FbPage(String url) {
        Logger.info(TAG, StringDecoder.decode(""));
        MainThreadExecutor.execute(() -> openFbPage(url));
    }

    @Override
    public void Jump2GpMark() {
        Logger.info(TAG, StringDecoder.decode(""));
        MainThreadExecutor.execute(() -> openStorePage());
    }

    @Override
    public void Jump2Email(String email) {
        Logger.info(TAG, StringDecoder.decode("") + email);
        MainThreadExecutor.execute(() -> sendEmail(email));
    }

    @Override
    public int GetNotchScreen() {
        // Height comes from NotchUtils for the current activity and is passed to the script
        // unchanged.
        int notchHeight = NotchUtils.getNotchHeight(getActivity());
        Logger.info(TAG, StringDecoder.decode("") + notchHeight);
        return notchHeight;
    }

    private void openTermsCenter(String url) {
        IntentHelper.openWebLink(getContext(), url);
    }

    private void openPrivacyCenter(final String url) {
        IntentHelper.openPrivacyLink(getContext(), url);
    }

    public Context getContext() {
        // Caches the application context of the current activity; before Unity has an activity,
        // and with nothing cached, this call throws.
        return context != null ? context : (context = getActivity().getApplicationContext());
    }

    private void openStorePage() {
        IntentHelper.openAppDetails(getContext());
    }

    private void initGame() {
        Logger.info(TAG, StringDecoder.decode(""));
        Activity activity = getActivity();
        // Receives the activity on the main thread because OnGameInit posts this method.
        GameLoader.getInstance().init(activity);
    }

    private void playRewardAd(int adId, IAdCallback listener, String params) {
        try {
            AdUnit ad = AdManager.getInstance().getAd(adId);
            ad.setActivity(getActivity());
            ad.setListener(getAdListener(listener, adId));
            // Load and show are requested together; the wrapper set above receives the result
            // events.
            ad.loadAndShow(JsonUtil.toMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyBannerVisibility(boolean visible) {
        // Nothing happens until the overlay exists; hidden means GONE, so the banner area takes no
        // space.
        if (bannerParent != null) {
            bannerParent.setVisibility(visible ? View.VISIBLE : View.GONE);
            // On showing, the banner refreshes only when it has cache and is not already
            // displayed, which avoids reloading a visible banner.
            if (bannerParent != null && adContainer != null && bannerParent.getVisibility() == View.VISIBLE && bannerAd != null && bannerAd.hasCache() && !bannerAd.isShowing()) {
                bannerAd.setActivity(getActivity());
                bannerAd.setContainer(adContainer, R.layout.ads_refresh_small_layout);
                bannerAd.refresh();
            }
        }
    }

    private synchronized AdCallbackWrapper getAdListener(IAdCallback listener, int adId) {
        AdCallbackWrapper wrapper = callbackWrappers.get(listener);
        // Example: callback L used for ad 3 and then ad 5 gets a new wrapper the second time, and
        // the map keeps only the ad 5 wrapper.
        if (wrapper == null || wrapper.getAdId() != adId) {
            wrapper = AdCallbackWrapper.wrap(listener, adId);
            callbackWrappers.put(listener, wrapper);
        }
        Logger.debug(TAG, StringDecoder.decode("") + adId + StringDecoder.decode("") + wrapper.hashCode());
        return wrapper;
    }

    private static void sendAdPageClick(int adId, String params) {
        Logger.info(TAG, StringDecoder.decode("") + adId);
        // Static because it uses no instance state; reached on the main thread through
        // AdPageClick.
        AdManager.getInstance().getAd(adId).onPageClick(JsonUtil.toMap(params));
    }

    private void sendEmail(final String email) {

        IntentHelper.sendFeedbackEmail(getContext(), email);
    }

    public void onDestroy() {
        // Only Errors are swallowed here; runtime exceptions from ShareMgr reach the host.
        try {
            ShareMgr.sInstance.OnActivityDestroy();
        } catch (Error error) {
        }
    }

    public void onCreate() {
        try {
            ShareMgr.sInstance.OnActivityCreate(getActivity());
        } catch (Error error) {
        }
    }

    public void onResume() {
        // Returns early when there is no activity or it is finishing, so no refresh is posted.
        if (!isActivityAlive()) {
            return;
        }
        try {
            MainThreadExecutor.execute(() -> {
                refreshBanner();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openFbPage(final String url) {
        IntentHelper.startUrl(getContext(), url);
    }

    private boolean isActivityAlive() {
        Activity activity = getActivity();
        // An activity counts as alive when it exists and is not finishing.
        return activity != null && !activity.isFinishing();
    }

    private static void sendAbRequest(final String lang) {
        // The language picks the request id, and that request is then posted.
        int requestId = AbManager.getInstance().getRequestId(lang);
        AbManager.getInstance().postRequest(requestId);
    }

    private void loadAd(final int adId) {
        try {
            // 获取广告对象
            AdUnit ad = AdManager.getInstance().getAd(adId);
            // 设置当前 Activity
            ad.setActivity(getActivity());
            // Same steps as preloadAd, without the log line.
            ad.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBannerAd(final int adId, String json) {
        try {
            initAdLayout();
            // Missing containers end the call quietly, and no banner is remembered.
            if (bannerParent == null || adContainer == null) {
                Logger.debug(TAG, StringDecoder.decode(""));
                return;
            }
            // 获取广告对象
            AdUnit ad = AdManager.getInstance().getAd(adId);
            // 设置当前 Activity
            ad.setActivity(getActivity());
            ad.setContainer(adContainer, R.layout.ads_refresh_small_layout);
            ad.loadAndShow(JsonUtil.toMap(json));
            // Remembered only after loadAndShow returns without throwing, so later refreshes use
            // this unit.
            bannerAd = ad;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

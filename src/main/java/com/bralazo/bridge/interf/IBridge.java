/*
 * IBridge declares the calls the game's scripts make, named in their PascalCase style. Ad methods
 * take an int ad id and often a JSON string and an IAdCallback; A/B and clock listeners use
 * IAbCallback and INtpCallback.
 */
package com.bralazo.bridge.interf;

/**
 * What the game's scripts call on the bridge (HappyBridge.sInstance).
 */
public interface IBridge {
    /**
     * Add and remove pairs take the listener object itself, so removal needs the same instance
     * that was added.
     */
    void RemoveAbListener(String abName, IAbCallback listener);

    void SetLogState(boolean enable);

    void SetAbTest(boolean test);

    void SetAppCurrency(String currencyCode, float exchangeRateToUsd, int decimalPlaces);

    void SetAppLanguageCode(String languageCode);

    void OnGameEnter();

    void OnGameInit();

    /**
     * Takes an int type and an event name like Analytics.createEvent, plus extra data as one JSON
     * string.
     */
    void Track(int type, String event, String json);

    /**
     * Page params arrive here as a single string, while AdUnit.onPageShow and onPageClick take a
     * map.
     */
    void AdPageShow(int adId, String params);

    void AdPageClick(int adId, String params);

    void LoadAd(int adId);

    void LoadRewardAd(int adId);

    boolean HadCache(int adId);

    void Load2ShowBanner(int adId, String json);

    void Load2ShowRewardAd(int adId, String json, IAdCallback callback);

    boolean ShowAd(int adId, String json, IAdCallback callback);

    boolean Load2ShowAd(int adId, String json, IAdCallback listener);

    boolean ShowRewardAd(int adId, String json, IAdCallback callback);

    boolean ShowOpenAd(int adId, String json, IAdCallback callback);

    void SetBannerVisible(boolean visible);

    boolean IsNetworkOk();

    boolean IsLoadingReady();

    boolean IsUpdateUser();

    /**
     * Takes the raw IAdCallback, whereas AdUnit.setListener takes an AdCallbackWrapper.
     */
    void AddAdListener(int adId, IAdCallback listener);

    int GetAdTimes();

    int GetFullAdTimes();

    void AddAbListener(String abName, IAbCallback listener);

    void RemoveNtpListener(INtpCallback callback);

    void AddNtpListener(INtpCallback listener);

    boolean HadInitNtpTime();

    long GetCurrentNtpTime();

    String GetNetCountryCode();

    String GetSysCountryCode();

    String GetSysLanguageCode();

    boolean AllowGameFun();

    /**
     * Takes only a language, while AbManager splits a request into getRequestId and postRequest.
     */
    void PostAbRequest(String lang);

    /**
     * Returns a String, while AbManager.getAbContent returns a JSONObject or null.
     */
    String GetAbContent(String key);

    /**
     * Returns one String, while TestConfig.getConfig gives a key-value Values object.
     */
    String GetTestConfig();

    String GetEmail();

    String GetBuglyId();

    String GetAppName();

    void Jump2TermsUseCenter(String url);

    void Jump2PrivacyCenter(String url);

    void Jump2FbPage(String url);

    void Jump2GpMark();

    void Jump2Email(String email);

    int GetNotchScreen();
}

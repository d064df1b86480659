/*
 * Stand-in for AppLovin MAX's interstitial ad (an outside ad service, not rebuilt here). It loads as
 * StandInLoader says; showing a ready ad reports it displayed, then hidden; showing an unready one fails.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInLoader.load(adUnitId, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd();
        if (!ready) {
            listener.onAdDisplayFailed(ad, new MaxError("ad not ready"));
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        onWatched(ad);
        listener.onAdHidden(ad);
    }

    /** Called between displayed and hidden. */
    void onWatched(MaxAd ad) {
    }
}

/*
 * Stand-in for AppLovin MAX's rewarded ad (an outside ad service, not rebuilt here): an interstitial stand-in
 * that also reports the reward between displayed and hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAdListener rewardListener;

    public MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        super.setListener(listener);
        rewardListener = listener;
    }

    @Override
    void onWatched(MaxAd ad) {
        rewardListener.onUserRewarded(ad);
    }
}

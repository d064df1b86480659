/*
 * FullScreenAdController drives one full-screen placement: the "reward" type uses a MaxRewardedAd,
 * and any other type a MaxInterstitialAd. The SDK object is created on the first load with the
 * unit id and activity and reuses one Listener. hasCache asks the SDK whether the ad is ready. A
 * show before that sets pendingShow, which the next onAdLoaded fulfils and a load failure clears.
 * Listener callbacks record the ad and call the AdController hooks, which update the counters and
 * tell the game's callback.
 */
package unnamed;

import com.android.milliam.utils.Logger;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * An interstitial, open or reward unit: it covers the screen while it shows.
 */
public class FullScreenAdController extends AdController {
    public static final String TYPE_REWARD = "reward";
    private static final String TAG = "FullScreenAd";

    /**
     * Fixed at construction: only "reward" gives true, and "" or any other type is an
     * interstitial.
     */
    private final boolean reward;
    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    private boolean pendingShow;
    /**
     * One listener object serves both ad kinds, because the interstitial accepts a
     * MaxRewardedAdListener as its plain ad listener.
     */
    private final Listener listener = new Listener();

    public FullScreenAdController(String type) {
        reward = TYPE_REWARD.equals(type);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onLoad() {
        if (reward) {
            // Created once and reused by later loads; setActivity must run before the first load,
            // since the SDK object takes the activity here.
            if (rewardedAd == null) {
                rewardedAd = new MaxRewardedAd(adUnitId, getActivity());
                rewardedAd.setListener(listener);
            }
            rewardedAd.loadAd();
        } else {
            if (interstitialAd == null) {
                interstitialAd = new MaxInterstitialAd(adUnitId, getActivity());
                interstitialAd.setListener(listener);
            }
            interstitialAd.loadAd();
        }
    }

    @Override
    public boolean hasCache() {
        return reward ? rewardedAd != null && rewardedAd.isReady()
                : interstitialAd != null && interstitialAd.isReady();
    }

    /** Shows the ad when it is loaded, else as soon as it loads. */
    @Override
    public void show() {
        if (!hasCache()) {
            // show does not start a load itself; the pending show is fulfilled only by a load
            // already running or started later, as loadAndShow does.
            pendingShow = true;
            return;
        }
        pendingShow = false;
        if (reward) {
            rewardedAd.showAd();
        } else {
            interstitialAd.showAd();
        }
    }

    private class Listener implements MaxRewardedAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            Logger.info(TAG, "loaded " + adUnitId);
            // Recording on load means onShown has an ad to read revenue from even before display.
            recordAd(ad);
            if (pendingShow) {
                // show() checks hasCache again, so an ad that is not ready leaves the show
                // pending.
                show();
            }
        }

        @Override
        public void onAdLoadFailed(String unitId, MaxError error) {
            Logger.info(TAG, "load failed " + unitId + ": " + error.getMessage());
            // A failed load drops the waiting show, so a later successful load does not show the
            // ad unasked.
            pendingShow = false;
            onLoadFailed(error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            recordAd(ad);
            // The ad is recorded before onShown so its own revenue is the one added to the daily
            // stats.
            onShown();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            recordAd(ad);
            onShowFailed(error.getMessage());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            onClosed();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            onClicked();
        }

        @Override
        public void onUserRewarded(MaxAd ad) {
            onRewarded();
        }
    }
}

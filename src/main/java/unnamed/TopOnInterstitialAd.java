/*
 * Loads a TopOn interstitial for the placement. onLoadAd needs an Activity: it uses getActivity or
 * asks MaActivity.obtainActivity to supply one through a callback, and a failure there becomes
 * onLoadFailed. loadInterstitial creates the ATInterstitial with the application context, attaches
 * a listener that maps SDK events to the loader's onAdReady, onLoadFailed, onAdShown, onAdClicked,
 * onAdClosed and onError, then starts the load. A loaded ad is wrapped in a holder and a bridge
 * tagged topon_full before being handed to onAdReady.
 */
package unnamed;

import android.app.Activity;

import com.android.milliam.utils.LogUtil;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.common.enum2.Style;
import com.widget.activity.MaActivity;

public class TopOnInterstitialAd extends AdPlacementBase {
    @Override
    protected void onLoadAd() {

        // The same callback serves both paths, so loading goes through loadInterstitial whether
        // the activity is already known or obtained later.
        MaActivity.ActivityCallback callback = new MaActivity.ActivityCallback() {
            @Override
            public void onActivity(Activity activity) {
                loadInterstitial(activity);
            }

            @Override
            public void onFailed() {
                String errorMsg = com.support.ads.StringDecoder.decode("");
                onLoadFailed(errorMsg);
            }
        };
        Activity activity = getActivity();
        if (activity == null) {
            // With no activity available, obtainActivity gets the request's Context and reports
            // back through the callback.
            MaActivity.obtainActivity(context.getContext(), callback);
        } else {
            callback.onActivity(activity);
        }

    }

    private void loadInterstitial(final Activity activity) {
        // The ad object gets the application context, while the activity is kept separately in the
        // holder for showing.
        final ATInterstitial interstitial = new ATInterstitial(activity.getApplicationContext(), placementId);

        // The listener is attached before load is called, so load results are not missed.
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
                // The holder keeps the SDK object, this loader and the activity together, and the
                // bridge carries the style and placement id that the session is bound with.
                TopOnInterstitialHolder topAd = new TopOnInterstitialHolder(interstitial);
                topAd.setLoader(TopOnInterstitialAd.this);
                topAd.setActivity(activity);
                AdBridge<TopOnInterstitialHolder> adBridge = new TopOnInterstitialBridge(topAd);
                adBridge.setStyle(Style.topon_full);
                adBridge.setPlacementId(placementId);
                onAdReady(adBridge);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("") + adError.getDesc()));
                // A load failure passes the SDK's description to onLoadFailed, which then cancels
                // the timeout and reports onLoaded(null).
                onLoadFailed(adError.getDesc());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo unitGroupInfo) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
                onAdClicked();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo unitGroupInfo) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
                onAdShown();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo unitGroupInfo) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
                onAdClosed();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo unitGroupInfo) {
                // Video start and end are only logged; they trigger no loader callback or event.
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo unitGroupInfo) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("")));
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LogUtil.debug(com.support.ads.StringDecoder.decode(""), (com.support.ads.StringDecoder.decode("") + adError.getDesc()));
                // A video error goes to onError, which marks the session and reports through
                // onFailed rather than onLoaded(null).
                onError(adError.getDesc());
            }
        });
        // The load completes later through the listener above; this call does not return the
        // result.
        interstitial.load();


    }
}

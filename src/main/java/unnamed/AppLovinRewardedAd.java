/*
 * Wraps an AppLovin incentivized interstitial in AdBridge so it can be shown and released through
 * the shared bridge calls.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinRewardedAd extends AdBridge<AppLovinIncentivizedInterstitial> {
    /**
     * Callers must set the context and the four listeners before show, because show hands these
     * fields straight to the SDK and nothing in this class fills them.
     */
    public Context context;
    public AppLovinAdRewardListener rewardListener;
    public AppLovinAdVideoPlaybackListener videoListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdClickListener clickListener;

    public AppLovinRewardedAd(AppLovinIncentivizedInterstitial appLovinObj) {
        super(appLovinObj);
    }

    @Override
    public void show() {
        ad.show(context, rewardListener, videoListener, displayListener, clickListener);
    }

    @Override
    protected void release() {
        super.release();
    }
}

/*
 * Loads one AppLovin MAX banner, full width and 50dp high, and turns its SDK callbacks into
 * AdController events. The view, holder, activity and show flag are static, so all instances share
 * them. A single static listener forwards each callback to whichever instance started the latest
 * load. show() only sets a flag that the load and display callbacks read, and reset() clears the
 * shared state so the next load builds a new view.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.milliam.utils.DisplayUtil;
import com.android.milliam.utils.Logger;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.common.enum2.Style;
import com.support.ads.AdStrings;

public class BannerAdController extends AdController {
    private static MaxAdView adView;
    private static AdHolder adHolder;
    private static Activity activity;
    /**
     * Read by the load and display callbacks. It makes a finished load count as shown, and once
     * set it stops later display callbacks from reporting onShown again until a hide, a display
     * failure or reset clears it.
     */
    private static boolean pendingShow;
    /**
     * Its owner is replaced on each load, so callbacks go to the instance that loaded most
     * recently.
     */
    private static AdListener listener = new AdListener();

    @Override
    protected void onLoad() {
        Activity activity = getActivity();
        // With no activity the failure is reported at once and the SDK is not asked to load.
        if (activity == null) {
            onLoadFailed(AdStrings.decode(""));
            return;
        }

        loadBanner(activity);
    }

    @Override
    public void show() {
        pendingShow = true;
    }

    /**
     * Drops references only; the next loadBanner sees a null view and builds a new one.
     */
    public void reset() {
        adHolder = null;
        activity = null;
        adView = null;
        pendingShow = false;
    }

    private void loadBanner(Activity activity) {
        // 仅在首次或 Activity 变化时重新创建广告视图
        if(adView == null || activity != BannerAdController.activity){
            BannerAdController.activity = activity;
            // The banner tied to the previous activity is destroyed before a new one is built for
            // the current activity.
            if (adView != null) {
                adView.destroy();
            }
            adView = new MaxAdView(adUnitId, activity);
            int height = DisplayUtil.dpToPx(50.0F);
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            adView.setListener(listener);
        }
        // Set even when the view is reused, so this load's callbacks reach this instance.
        listener.setOwner(this);
        adView.loadAd();
    }

    ///////////////////////////////////////////////////////////////////////////
    // begin callback
    ///////////////////////////////////////////////////////////////////////////
    private void handleLoadFailed(String adUnitId, MaxError err) {
        onLoadFailed(AdStrings.decode("") + err.getMessage());
    }

    private void handleAdLoaded(MaxAd ad) {
        recordAd(ad);
        // Repeated loads into the same view keep one holder, while a view rebuilt for a new
        // activity gets a fresh holder registered.
        if (adHolder == null || adHolder.getView() != adView) {
            adHolder = new AdHolder(new MaxBannerView(this,adView));
            adHolder.setAdUnitId(adUnitId);
            adHolder.setStyle(Style.max_banner);
            setAdHolder(adHolder);
        }
        if (pendingShow) {
            onShown();
        }
    }

    private void handleDisplayFailed(MaxAd ad,MaxError err) {
        pendingShow = false;
        onShowFailed(err.getMessage());
    }

    private void handleAdDisplayed(MaxAd ad) {
        recordAd(ad);
        //使用pendingShow防止多次展示
        if(!pendingShow){
            onShown();
        }
        pendingShow = true;
    }

    private void handleAdHidden(MaxAd ad) {
        recordAd(ad);
        // Clearing the flag lets the next display report onShown again.
        pendingShow = false;
    }

    private void handleAdClicked(MaxAd ad) {
        recordAd(ad);
        onClicked();
    }
    ///////////////////////////////////////////////////////////////////////////
    // end callback
    ///////////////////////////////////////////////////////////////////////////

    private static class AdListener implements MaxAdViewAdListener{
        BannerAdController owner;

        public void setOwner(BannerAdController owner){
            this.owner = owner;
        }
        @Override
        public void onAdClicked(MaxAd ad) {
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
            // Until a load sets an owner, callbacks are only logged.
            if(owner == null){
                return;
            }
            owner.handleAdClicked(ad);
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            // Expand and collapse are only logged, never forwarded.
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError err) {
            Logger.info(AdStrings.decode(""),AdStrings.decode("") + err.getMessage());
            if(owner == null){
                return;
            }
            owner.handleDisplayFailed(ad, err);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
            if(owner == null){
                return;
            }
            owner.handleAdDisplayed(ad);
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
            if(owner == null){
                return;
            }
            owner.handleAdHidden(ad);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError err) {
            Logger.info(AdStrings.decode(""),AdStrings.decode("") + err.getMessage());
            if(owner == null){
                return;
            }
            owner.handleLoadFailed(adUnitId, err);
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            Logger.info(AdStrings.decode(""),AdStrings.decode(""));
            if(owner == null){
                return;
            }
            owner.handleAdLoaded(ad);
        }
    }
}

/*
 * AdController is the shared base for ad placements. Subclasses supply onLoad and show() and
 * report SDK events through protected hooks that forward to the listener. A loaded banner is kept
 * in an AdHolder and placed into the container by refresh, whichever of the two arrives second.
 * onShown adds to the persisted show counters and the daily impression and revenue stats. Page
 * events become analytics TrackEvents tagged with the ad id. AdManager.getAd sets adUnitId and
 * adId right after construction, before any use.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.milliam.analy.Analytics;
import com.applovin.mediation.MaxAd;

import java.util.Map;

/**
 * What every ad unit shares: its activity and container, the loaded banner it holds, its listener and the
 * counting of each ad shown.
 */
public abstract class AdController implements AdUnit {
    /**
     * Every page show and click event is sent with this type.
     */
    public static final int PAGE_EVENT_TYPE = 512;
    protected String adUnitId;
    int adId;
    private Activity activity;
    private ViewGroup container;
    private int layoutId;
    private AdHolder adHolder;
    /**
     * Set by refresh and cleared by onClosed.
     */
    private boolean showing;
    private AdCallbackWrapper listener;
    /**
     * The most recent ad passed to recordAd; onShown adds its revenue.
     */
    private MaxAd lastAd;

    protected abstract void onLoad();

    public abstract void show();

    /** True for units that cover the screen. */
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void load() {
        // A cached ad skips loading; FullScreenAdController overrides hasCache to ask the SDK
        // whether its ad is ready.
        if (!hasCache()) {
            onLoad();
        }
    }

    @Override
    public boolean hasCache() {
        return adHolder != null;
    }

    @Override
    public void setContainer(ViewGroup container, int layoutId) {
        this.container = container;
        this.layoutId = layoutId;
    }

    @Override
    public void refresh() {
        // There is nothing to place until both a holder and a container exist; setAdHolder and
        // setContainer can come in either order.
        if (adHolder == null || container == null) {
            return;
        }
        View view = adHolder.getView();
        // A view that already has a parent cannot be added to another, and Android throws
        // IllegalStateException, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        if (layoutId != 0) {
            // With attachToRoot false the inflated frame itself is returned, so the ad goes inside
            // the frame and the frame into the container; with layoutId 0 the ad goes in directly.
            ViewGroup frame = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
            frame.addView(view);
            container.addView(frame);
        } else {
            container.addView(view);
        }
        showing = true;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setListener(AdCallbackWrapper listener) {
        this.listener = listener;
    }

    @Override
    public boolean show(Map<String, String> params) {
        // Returns true only when a cached ad was handed to show(); with nothing cached it neither
        // shows nor starts a load.
        if (!hasCache()) {
            return false;
        }
        show();
        return true;
    }

    @Override
    public void loadAndShow(Map<String, String> params) {
        // show runs before load: with nothing cached, FullScreenAdController's show marks a
        // pending show that the completion of this load then fulfils.
        show();
        load();
    }

    @Override
    public void onPageShow(Map<String, String> params) {
        sendPageEvent("ad_page_show", params);
    }

    @Override
    public void onPageClick(Map<String, String> params) {
        sendPageEvent("ad_page_click", params);
    }

    private void sendPageEvent(String name, Map<String, String> params) {
        // ad_id is added first, then every param in the map's iteration order; null params send
        // ad_id alone.
        TrackEvent event = Analytics.getInstance().createEvent(PAGE_EVENT_TYPE, name).put("ad_id", String.valueOf(adId));
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                event.put(param.getKey(), param.getValue());
            }
        }
        event.send();
    }

    /** Keeps the loaded banner, and places it when a container is set. */
    protected void setAdHolder(AdHolder holder) {
        adHolder = holder;
        // Places the banner at once if a container is already set; otherwise setContainer followed
        // by refresh places it later.
        refresh();
    }

    protected void recordAd(MaxAd ad) {
        lastAd = ad;
    }

    protected void onLoadFailed(String error) {
        if (listener != null) {
            listener.OnLoadFailed(error);
        }
    }

    protected void onShown() {
        if (activity != null) {
            // The counters and stats are updated only when an activity is set; full-screen units
            // add to both counters, others only to the total.
            AdTimesCounter.get(activity).countShow(isFullScreen());
            DailyAdStats stats = new DailyAdStats(activity);
            stats.setImpressions(stats.dailyImpressions + 1);
            // Adds the revenue of the last recorded ad, or 0 if none was recorded.
            stats.setRevenue(stats.dailyRevenue + (lastAd == null ? 0 : lastAd.getRevenue()));
        }
        if (listener != null) {
            listener.OnShow();
        }
    }

    protected void onShowFailed(String error) {
        if (listener != null) {
            listener.OnShowFailed(error);
        }
    }

    protected void onClicked() {
        if (listener != null) {
            listener.OnClick();
        }
    }

    protected void onClosed() {
        // Cleared before the listener runs, so the callback already sees isShowing false.
        showing = false;
        if (listener != null) {
            listener.OnClose();
        }
    }

    protected void onRewarded() {
        if (listener != null) {
            listener.OnReward();
        }
    }
}

/*
 * AdCallbackWrapper wraps a game IAdCallback, which may be null, together with an ad id. Every
 * event goes through forward, which logs it with the id when Logger is on and reports whether a
 * callback exists. With a null callback, events are only logged. AdController calls these methods
 * from its event hooks.
 */
package unnamed;

import com.android.milliam.utils.Logger;
import com.bralazo.bridge.interf.IAdCallback;

/**
 * Forwards an ad's events to the game's callback, logging each with the ad id.
 */
public class AdCallbackWrapper implements IAdCallback {
    private static final String TAG = "AdCallback";
    /**
     * May be null, because wrap accepts null without a check.
     */
    private final IAdCallback callback;
    private final int adId;

    private AdCallbackWrapper(IAdCallback callback, int adId) {
        this.callback = callback;
        this.adId = adId;
    }

    public static AdCallbackWrapper wrap(IAdCallback callback, int adId) {
        return new AdCallbackWrapper(callback, adId);
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Logs, for example, "ad 3: show", and returns false for a null callback so the caller skips
     * forwarding.
     */
    private boolean forward(String event) {
        Logger.info(TAG, "ad " + adId + ": " + event);
        return callback != null;
    }

    @Override
    public void OnLoadFailed(String error) {
        // The error text goes into both the log line and the callback, e.g. "ad 3: load failed
        // timeout".
        if (forward("load failed " + error)) {
            callback.OnLoadFailed(error);
        }
    }

    @Override
    public void OnShow() {
        if (forward("show")) {
            callback.OnShow();
        }
    }

    @Override
    public void OnShowFailed(String error) {
        if (forward("show failed " + error)) {
            callback.OnShowFailed(error);
        }
    }

    @Override
    public void OnClick() {
        if (forward("click")) {
            callback.OnClick();
        }
    }

    @Override
    public void OnClose() {
        if (forward("close")) {
            callback.OnClose();
        }
    }

    @Override
    public void OnReward() {
        if (forward("reward")) {
            callback.OnReward();
        }
    }
}

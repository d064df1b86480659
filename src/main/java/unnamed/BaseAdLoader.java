/*
 * Drives one ad request for one placement. load checks canLoad and the placement id, runs loadAd,
 * then arms a main-thread timeout and calls onLoadAd on the main thread with a fresh AdSession.
 * Subclasses report back through onAdReady, onLoadFailed, onRequestFailed, onAdShown, onAdClicked,
 * onAdClosed and onError; each sends an analytics event and forwards to the AdResultListener. The
 * finished flag is set only by onTimeout, and once set it stops onAdReady and onLoadFailed from
 * reaching the result listener. The LoaderListener gets onLoaderDone on success, load failure,
 * timeout or rejection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.milliam.utils.LogUtil;
import com.common.enum2.Style;

/**
 * @Description:广告数据的加载，成功或者失败都需要回调到
 */
public abstract class BaseAdLoader implements Enqueueable, Runnable {

    /**
     * A new session is created in startLoad, so this is null before the first load; the report
     * methods read it without a null check and must run after startLoad.
     */
    AdSession adSession;
    PlacementConfig config;
    Style style;
    int priority;
    String placementId;
    long startTime;
    /**
     * Set to true only by onTimeout, and reset to false only when a timer is armed; once true,
     * onAdReady and onLoadFailed return before calling the result listener.
     */
    boolean finished = false;
    /**
     * The wait chosen by the last startTimedLoad, kept for the timeout log line and the timeout
     * event.
     */
    long timeoutMillis;
    AdRequestContext context;
    AdResultListener resultCallback;//业务回调
    /**
     * Main-looper handler that holds this loader as the delayed timeout task; it stays null when
     * no timer was armed, which makes cancelTimeout do nothing.
     */
    Handler handler;
    LoaderListener loaderListener;
    AdCallback callback;

    public BaseAdLoader setCallback(AdCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Priority and style are copied out of the config at once; this must run before load, which
     * reads the placement id from config, and before log, which calls style.getName().
     */
    public BaseAdLoader setConfig(PlacementConfig c) {
        this.config = c;
        priority = c.getPriority();
        style = c.getStyle();
        return this;
    }

    public BaseAdLoader setContext(AdRequestContext c) {
        this.context = c;
        return this;
    }

    /**
     * @description 请求失败打点上报
     */
    private void reportFailure() {
        // Takes its elapsed time from the session's failure timing rather than from elapsedMillis.
        long elapsed = adSession.getFailureElapsed();
        AdEvents.requestFailure(context, style, placementId, elapsed, getExtra2(), getExtra4(), getExtra5(), getExtra1())
                .send();
    }

    public AdRequestContext getContext() {
        return context;
    }

    /**
     * A positive timeout on the request context wins; otherwise the per-style value from
     * getAdSourceConfig is used. For example, a context timeout of 0 and a style timeout of 8000
     * gives 8000. A result of 0 or less means no timer is armed.
     */
    protected long getTimeoutMillis() {
        long wait = context.getTimeout();
        if (wait > 0) return wait;
        TimeoutConfig config = getAdSourceConfig();
        wait = config.getTimeout(style);
        return wait;
    }

    public Style getStyle() {
        return style;
    }

    protected String getPlacementIdFromConfig() {
        return config.getPlacementId();
    }

    public Activity getActivity() {

        // Prefers the activity set on the request context, then the context itself when it is an
        // Activity; otherwise null, which callers must handle.
        if (context.getActivity() != null) {
            return context.getActivity();
        }
        if (context.getContext() instanceof Activity) {
            return (Activity) context.getContext();
        }

        return null;
    }

    public void reportStart() {
        long elapsed = adSession.getShowElapsed();

        AdEvents.start(context, style, placementId, getAdObject(), elapsed, getExtra2(), getExtra4(), getExtra5(),
                getExtra1()).send();
    }

    public Context getAppContext() {
        Context appContext = context.getContext();
        // Falls back to the activity when the request context has no Context; the result can still
        // be null.
        if (appContext == null) {
            if (context.getActivity() != null) {
                appContext = context.getActivity();
            }
        }
        return appContext;
    }

    /**
     * 广告请求成功
     */
    void onAdReady(AdBridge bridge) {
        AdStatusLog.success(
                com.support.ads.StringDecoder.decode("") + getStyle().getName() + com.support.ads.StringDecoder.decode("") + config.getLabel());
        // The loader listener and the success event fire and the session is bound before the
        // finished check, so a late ad after a timeout is attached to the session but not
        // delivered.
        clearLoaderListener();
        reportRequest();
        adSession.bind(config, bridge, callback.getListener());
        // After a timeout the result listener has already received onLoaded(null), so a late
        // success only logs and returns.
        if (!finished) {
            cancelTimeout();
        } else {
            log((com.support.ads.StringDecoder.decode("")));
            return;
        }
        // If notifySuccess throws, the request becomes a load failure; because finished is false
        // here, onLoadFailed then also sends onLoaded(null).
        try {
            log(com.support.ads.StringDecoder.decode("") + adSession.describe());
            notifySuccess();
        } catch (Exception e) {
            e.printStackTrace();
            onLoadFailed(e.getMessage());
        }
    }

    /**
     * 广告加载失败
     */
    void onRequestFailed(LoadError error) {
        // Unlike onLoadFailed, this path neither cancels the timeout nor tells the loader
        // listener, and it reports through onFailed with the session instead of onLoaded(null).
        log((com.support.ads.StringDecoder.decode("")));
        reportFailure();
        notifyFailure(error);
    }

    /**
     * 广告展示
     */
    void onAdShown() {
        log((com.support.ads.StringDecoder.decode("")));
        reportShow();
        notifyShown();
    }

    /**
     * 广告点击
     */
    void onAdClicked() {
        log((com.support.ads.StringDecoder.decode("")));
        reportClick();
        notifyClicked();
    }

    /**
     * 广告关闭
     */
    void onAdClosed() {
        log((com.support.ads.StringDecoder.decode("")));
        reportClose();
        notifyClosed();
        // The session is destroyed only after listeners have been notified, so they can still read
        // it; an exception from destroy is only printed.
        try {
            if (adSession != null) {
                adSession.destroy();//广告关闭时，广告就销毁了
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onError(String message) {
        // Marks the session as errored and reports through onFailed, converting the message with
        // LoadErrors.fromMessage; the timeout and the loader listener are left as they are.
        LogUtil.error(com.support.ads.StringDecoder.decode(""), com.support.ads.StringDecoder.decode("") + message);
        AdEvents.error(context, style, placementId, null, elapsedMillis(), message, getExtra2(), getExtra4());
        if (adSession != null) {
            adSession.markError();
        }
        if (resultCallback != null) {
            resultCallback.onFailed(adSession, LoadErrors.fromMessage(message));
        }
    }

    protected abstract boolean canLoad();

    protected abstract void loadAd();

    protected boolean isPlacementValid() {
        // Accepts only ids longer than three characters: "abcd" passes, while "abc" and an empty
        // or null id fail.
        return !TextUtils.isEmpty(placementId) && placementId.length() > 3;
    }

    // 先执行 loadAd，再执行传入的任务
    protected void loadAndRun(Runnable postHandler) {
        // loadAd runs on the caller's thread before the timer is armed; the post handler runs only
        // if loadAd returns without throwing.
        loadAd();
        if (postHandler != null) {
            postHandler.run();
        }
    }

    protected boolean checkPlacementId() {
        // Rejects only a null or empty id; unlike isPlacementValid it sets no minimum length.
        if (TextUtils.isEmpty(placementId)) {
            log(com.support.ads.StringDecoder.decode(""));
            return false;
        }
        return true;
    }

    public BaseAdLoader setLoaderListener(LoaderListener listener) {
        loaderListener = listener;
        return this;
    }

    private void clearLoaderListener() {
        // Despite its name it keeps the reference and only calls onLoaderDone, which can happen
        // more than once, for example on a timeout and again on a late onAdReady.
        if (loaderListener != null) {
            loaderListener.onLoaderDone(this);
        }
    }

    public BaseAdLoader setResultCallback(AdResultListener listener) {
        resultCallback = listener;
        return this;
    }

    /**
     * 加载超时
     */
    void onTimeout() {
        // Reached on the main looper through run(). Setting finished before notifying makes any
        // later onAdReady or onLoadFailed skip the result listener, which gets onLoaded(null) as
        // the failure signal.
        AdStatusLog.failure(com.support.ads.StringDecoder.decode("") + getStyle().getName());
        clearLoaderListener();
        finished = true;
        log((com.support.ads.StringDecoder.decode("") + timeoutMillis));
        if (resultCallback != null) {
            resultCallback.onLoaded(null);
        }
        //打点记录
        AdEvents.timeout(context, placementId, style, timeoutMillis).send();
    }

    void onLoadFailed(String errMsg) {
        AdStatusLog.failure(com.support.ads.StringDecoder.decode("") + getStyle().getName());
        clearLoaderListener();
        log(com.support.ads.StringDecoder.decode("") + errMsg);
        reportError(errMsg);
        // The pending timeout is cancelled before the finished check, and the error is still
        // logged and reported even when the request already timed out.
        cancelTimeout();
        if (finished) {
            return;//获取则当前已经超时了，不再处理错误
        }
        if (resultCallback != null) {
            resultCallback.onLoaded(null);
        }
    }

    protected abstract void onLoadAd();

    void startLoad() {
        // Each attempt gets its own AdSession before onLoadAd runs, so subclass callbacks see the
        // session of this attempt.
        adSession = new AdSession(this);
        log((com.support.ads.StringDecoder.decode("")));
        reportLoadStart();
        onLoadAd();
    }

    protected TimeoutConfig getAdSourceConfig() {
        // Falls back to a default TimeoutConfig, so getTimeoutMillis never gets a null config.
        TimeoutConfig c = context.getTimeoutConfig();
        if (c != null) return c;
        return new TimeoutConfig();
    }

    @Override
    public void enqueue() {
        LoaderQueue.add(this);
    }

    @Override
    public void run() {
        // The loader itself is the delayed Runnable that startTimedLoad posts, so running it means
        // the wait has passed.
        onTimeout();
    }

    public void load() {
        // The placement id is re-read from config on every call. A failed canLoad or an empty id
        // ends the request at once with onLoaderDone and onLoaded(null); no timer or session is
        // created.
        placementId = getPlacementIdFromConfig();
        log((com.support.ads.StringDecoder.decode("")));
        if (!canLoad()) {
            clearLoaderListener();
            if (resultCallback != null) {
                resultCallback.onLoaded(null);
            }
            return;
        }
        if (!checkPlacementId()) {
            clearLoaderListener();
            if (resultCallback != null) {
                resultCallback.onLoaded(null);
            }
            return;
        }
        loadAndRun(this::startTimedLoad);
    }

    private void cancelTimeout() {
        if (handler != null) {
            // Removes only this loader's pending timeout task from the handler.
            handler.removeCallbacks(this);
        }
    }

    /**
     * 限时加载
     */
    private void startTimedLoad() {
        // The timer starts before startLoad is posted, so the wait also covers time spent queued
        // on the main thread. With a wait of 0 or less no handler is created and startTime is not
        // set, so on a first load elapsedMillis reports 0.
        long wait = getTimeoutMillis();
        timeoutMillis = wait;
        if (wait > 0) {
            log((com.support.ads.StringDecoder.decode("") + wait));
            finished = false;
            startTime = System.currentTimeMillis();
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this, wait);
        } else {
            log((com.support.ads.StringDecoder.decode("")));
        }
        runOnMain(this::startLoad);
    }

    static void runOnMain(Runnable r) {
        MainThread.post(r);
    }

    protected void log(String msg) {
        // Index, group and round print as 0 when no request context is set.
        @SuppressLint("DefaultLocale") String format = String.format(com.support.ads.StringDecoder.decode(""),
                context == null ? 0 : context.getIndex(), context == null ? 0 : context.getGroupId(),
                context == null ? 0 : context.getRound(), priority,
                style.getName(), placementId, msg);
        DebugLog.print(format);
    }

    private long elapsedMillis() {
        // Example: a timer armed at startTime 10000 and a success at 12500 gives 2500; if no timer
        // was ever armed the result is 0.
        if (startTime != 0) {
            return System.currentTimeMillis() - startTime;
        }
        return 0L;
    }

    /**
     * @Description:广告加载失败回调
     */
    private void notifyFailure(LoadError error) {
        if (resultCallback != null) resultCallback.onFailed(adSession, error);
    }

    /**
     * @Description:广告加载成功
     * method -->  onAdReady
     */
    private void notifySuccess() {
        if (resultCallback != null) resultCallback.onLoaded(adSession);
    }

    /**
     * @Description:广告展示回调
     * @method --> onAdShown
     */
    private void notifyShown() {
        if (resultCallback != null) resultCallback.onShown(adSession);
    }

    /**
     * @Description:广告点击回调
     * @method --> onAdClicked
     */
    private void notifyClicked() {
        if (resultCallback != null) resultCallback.onClicked(adSession);
    }

    /**
     * @Description:广告关闭回调
     * @method --> onAdClosed
     */
    private void notifyClosed() {
        if (resultCallback != null) resultCallback.onClosed(adSession);
    }

    /**
     * @description 请求开始打点上报
     */
    private void reportLoadStart() {
        AdEvents.loadStart(context, style, placementId).send();
    }

    /**
     * @description 请求成功打点上报
     */
    private void reportRequest() {
        AdEvents.loadSuccess(context, style, placementId, getAdObject(), elapsedMillis(), getExtra2(), getExtra4())
                .send();
    }

    /**
     * @description 展示打点上报
     */
    private void reportShow() {
        long elapsed = adSession.getShowElapsed();

        AdEvents.show(context, style, placementId, getAdObject(), elapsed, getExtra2(), getExtra4(), getExtra5(),
                getExtra1(), getExtra3()).send();
    }

    private void reportError(String msg) {
        AdEvents.loadError(context, style, placementId, null, elapsedMillis(), msg).send();
    }

    /**
     * @description 关闭打点上报
     */
    private void reportClose() {
        long elapsed = adSession.getCloseElapsed();
        AdEvents.close(context, style, placementId, getAdObject(), elapsed, getExtra2(), getExtra4(), getExtra5(),
                getExtra1()).send();
    }

    /**
     * @description 点击打点上报
     */
    private void reportClick() {
        long elapsed = adSession.getClickElapsed();
        AdEvents.click(context, style, placementId, getAdObject(), elapsed, getExtra2(), getExtra4(),
                getExtra5(), getExtra1()).send();
    }

    private Object getAdObject() {
        // Returns null while the session or its bridge is absent, so the events can be built at
        // any stage.
        if (adSession != null && adSession.getBridge() != null) {
            return adSession.getBridge().getAd();
        }
        return null;
    }

    /**
     * These extra fields default to empty strings; an override in a subclass changes what the
     * analytics events carry.
     */
    protected String getExtra1() {
        return "";
    }

    protected String getExtra3() {
        return "";
    }

    protected String getExtra2() {
        return "";
    }

    protected String getExtra4() {
        return "";
    }

    protected String getExtra5() {
        return "";
    }
}

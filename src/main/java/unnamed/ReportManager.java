/*
 * Process-wide singleton that routes analytics events to a ReportHandler on its own low-priority
 * HandlerThread and coordinates three upload tasks: session, retry queue and background. dispatch
 * asks the Sender for a ResponseType and sends the event immediately, asynchronously or through
 * the queue. handleResponse feeds server replies back into the matching task and then flushes. A
 * network broadcast receiver updates mNetworkAvailable. scheduleNext picks one task and schedules
 * it by its hashCode, which onTaskFinished later matches.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.android.milliam.analy.AnalyticsSdk;
import com.android.milliam.analy.StringCodec;

import java.util.List;

import org.json.JSONObject;

/**
 * 上报
 */

public class ReportManager {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ReportManager sInstance;
    private ReportHandler mHandler;
    private Context mAppContext;
    private BackgroundTask mBackgroundTask;
    private OfferQueue mRetryTask;
    private SessionTask mSessionTask;
    private PendingTask mPendingTask;
    private ConfigStore mConfigStore;
    private Sender mFallbackSender;
    private SendPolicy mSendPolicy;
    /**
     * Set only by initConfig from the process check, and passed on to ConfigStore.create.
     */
    private boolean mEnabled = false;
    /**
     * Stays false until the receiver sees a connected network, and scheduleNext does nothing while
     * it is false.
     */
    private boolean mNetworkAvailable;

    private ReportManager(Context ctx) {
        // The application context is kept so that the singleton never retains an Activity.
        mAppContext = ctx.getApplicationContext();
        // initConfig runs before the receiver is registered, and it throws for an unsupported
        // process name, which aborts construction.
        initConfig();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCodec.decode(""));
        mAppContext.registerReceiver(mNetworkReceiver, filter);
    }

    private ReportHandler createHandler() {
        // Thread name combines the class name with this manager's hashCode, and MIN_PRIORITY keeps
        // reporting work behind other threads.
        HandlerThread handlerThread = new HandlerThread(HandlerThread.class.getName() + hashCode(), Thread.MIN_PRIORITY);
        handlerThread.start();
        return new ReportHandler(this, handlerThread.getLooper());
    }

    private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent == null) {
                return;
            }
            // Connected: cancel the pending task and flush the handler. Disconnected: stop each of
            // the three tasks that has already been created; tasks not yet created are left alone.
            if (StringCodec.decode("").equals(intent.getAction())) {
                if (com.android.milliam.utils.NetworkUtils.isConnected(ctx)) {
                    mNetworkAvailable = true;
                    cancelPending();
                    flushHandler();
                } else {
                    mNetworkAvailable = false;
                    if (mSessionTask != null) {
                        mSessionTask.stop();
                    }
                    if (mRetryTask != null) {
                        mRetryTask.stop();
                    }
                    if (mBackgroundTask != null) {
                        mBackgroundTask.stop();
                    }
                }
            }
        }
    };

    private PendingTask getPendingTask() {
        if (mPendingTask == null) {
            mPendingTask = AnalyticsSdk.getInstance().getComponents().getPendingTask();
        }
        return mPendingTask;
    }

    /**
     * An empty process name lets the main-process check decide. A name with the decoded prefix
     * enables reporting only when the current process is the package name joined to processName,
     * and otherwise mEnabled keeps its false default. Any other name throws.
     */
    private void initConfig() {
        String processName = AnalyticsSdk.getInstance().getComponents().getConfig().getProcessName();
        boolean defEnabled = com.android.milliam.utils.ProcessUtils.isMainProcess(mAppContext);
        if (TextUtils.isEmpty(processName)) {
            mEnabled = defEnabled;
        } else if (processName.startsWith(StringCodec.decode(""))) {
            boolean enabled = com.android.milliam.utils.ProcessUtils.isProcess(mAppContext, mAppContext.getPackageName()
                    + StringCodec.decode("") + processName);
            if (enabled) {
                mEnabled = true;
            }
        } else {
            throw new UnsupportedOperationException(StringCodec.decode(""));
        }
    }

    private SendPolicy getSendPolicy() {
        if (mSendPolicy == null) {
            mSendPolicy = AnalyticsSdk.getInstance().getComponents().getSendPolicy();
        }
        return mSendPolicy;
    }

    /**
     * Double-checked locking. ctx is used only by the call that creates the instance, and later
     * calls ignore it.
     */
    public static ReportManager getInstance(Context ctx) {
        if (sInstance == null) {
            synchronized (ReportManager.class) {
                if (sInstance == null) {
                    sInstance = new ReportManager(ctx);
                }
            }
        }
        return sInstance;
    }

    private BackgroundTask getBackgroundTask() {
        if (mBackgroundTask == null) {
            mBackgroundTask = new BackgroundTask(mAppContext, this);
        }
        return mBackgroundTask;
    }

    /**
     * Returns null until getInstance has run, and never creates an instance.
     */
    public static ReportManager peekInstance() {
        return sInstance;
    }

    private Sender getFallbackSender() {
        if (mFallbackSender == null) {
            mFallbackSender = AnalyticsSdk.getInstance().getComponents().getSender();
        }
        // Falls back to DefaultSender when the components supply none, so dispatch always has a
        // sender.
        if (mFallbackSender == null) {
            mFallbackSender = new DefaultSender();
        }
        return mFallbackSender;
    }

    /**
     * Null events are dropped. With no SendPolicy every event passes; otherwise the policy
     * decides.
     */
    private boolean shouldSend(Event e) {
        if (e == null) {
            return false;
        }
        if (mSendPolicy == null) {
            // Called only for its side effect of filling mSendPolicy.
            getSendPolicy();
        }
        return mSendPolicy == null || mSendPolicy.accept(e);
    }

    private SessionTask getSessionTask() {
        if (mSessionTask == null) {
            mSessionTask = new SessionTask(mAppContext, this);
        }
        return mSessionTask;
    }

    private OfferQueue getRetryTask() {
        if (mRetryTask == null) {
            mRetryTask = new OfferQueue(mAppContext, this);
        }
        return mRetryTask;
    }

    public ConfigStore getConfigStore() {
        if (mConfigStore == null) {
            mConfigStore = ConfigStore.create(mAppContext, mEnabled);
        }
        return mConfigStore;
    }

    public void sendImmediate(Event evt) {
        if (shouldSend(evt)) {
            getHandler().sendImmediate(evt.getData());
        }
    }

    void sendEventsBatch(List<Record> records) {
        getHandler().sendBatch(records);
    }

    public void flushHandler() {
        getHandler().flush();
    }

    void resumePending() {
        if (getPendingTask() != null) {
            getPendingTask().resume();
        }
    }

    /**
     * Given the hashCode of a finished task, re-executes the matching task, checking session,
     * background and retry in that order and returning at the first match whose execute succeeds.
     * If no task matches, or the match fails, flushHandler runs.
     */
    void onTaskFinished(int taskHashCode) {
        Task t;
        // 判断是否有可用task，否则发起一次刷新
        t = getSessionTask();
        if (t.hashCode() == taskHashCode) {
            if (t.execute()) {
                return;
            }
        }
        t = getBackgroundTask();
        if (t.hashCode() == taskHashCode) {
            if (t.execute()) {
                return;
            }
        }
        t = getRetryTask();
        if (t.hashCode() == taskHashCode) {
            if (t.execute()) {
                return;
            }
        }
        flushHandler();
    }

    public void dispatch(Event e) {
        if (e == null) {
            return;
        }
        Sender sender = getFallbackSender();
        ResponseType rt = sender.getResponseType(e);
        if (rt == ResponseType.IMMEDIATE) {
            sendImmediate(e);
        } else if (rt == ResponseType.QUEUED) {
            enqueue(e);
        } else if (rt == ResponseType.ASYNC) {
            sendAsync(e);
        } else {
            enqueue(e);
        }
    }

    void handleResponse(ResponseType type, JSONObject data) {
        if (data == null) {
            return;
        }
        // IMMEDIATE replies update the session task, ASYNC replies the background task and
        // anything else the retry queue; a flush follows every non-null reply.
        if (type == ResponseType.IMMEDIATE) {
            getSessionTask().update(data);
        } else if (type == ResponseType.ASYNC) {
            getBackgroundTask().update(data);
        } else {
            getRetryTask().update(data);
        }
        flushHandler();
    }

    void submitBatch(List<Record> eventList) {
        getHandler().submitBatch(eventList);
    }

    void onConnectivityChanged(boolean networkConnected) {
        if (networkConnected) {
            long now = System.currentTimeMillis();
        }
        // Flushes whatever the value of networkConnected.
        flushHandler();
    }

    public ReportHandler getHandler() {
        // The handler and its thread are created on first use and kept for the life of the
        // singleton.
        if (mHandler == null) {
            mHandler = createHandler();
        }
        return mHandler;
    }

    public void sendAsync(Event e) {
        if (shouldSend(e)) {
            getHandler().sendAsync(e.getData());
        }
    }

    void scheduleNext() {
        // Does nothing while offline or while any of the three tasks is running, and returns at
        // once if the session task is blocked. Otherwise it takes the first task with a
        // non-negative delay, in the order session, retry, background, returning if the chosen
        // retry or background task is blocked. The other two tasks are stopped and the chosen one
        // is marked scheduled.
        if (!mNetworkAvailable) {
            return;
        }
        Task t = getSessionTask();
        if (!t.isRunning()) {
            t = getRetryTask();
            if (!t.isRunning()) {
                t = getBackgroundTask();
                if (!t.isRunning()) {
                    if (getSessionTask().isBlocked()) {
                        return;
                    }
                    long delay = getSessionTask().getDelay();
                    if (delay >= 0) {
                        getRetryTask().stop();
                        getBackgroundTask().stop();
                        this.mSessionTask.scheduled = true;
                        t = getSessionTask();
                    } else {
                        delay = getRetryTask().getDelay();
                        if (delay >= 0) {
                            if (getRetryTask().isBlocked()) {
                                return;
                            }
                            getBackgroundTask().stop();
                            getSessionTask().stop();
                            this.mRetryTask.scheduled = true;
                            t = getRetryTask();
                        } else {
                            delay = getBackgroundTask().getDelay();
                            if (delay >= 0) {
                                if (t.isBlocked()) {
                                    return;
                                }
                                getRetryTask().stop();
                                getSessionTask().stop();
                                this.mBackgroundTask.scheduled = true;
                                t = getBackgroundTask();
                            }
                        }
                    }
                    // No task had a non-negative delay, so nothing is scheduled.
                    if (delay < 0) {
                        return;
                    }
                    // The pending task's delay is added on top; for example, a retry delay of 3000
                    // plus a pending delay of 2000 schedules in 5000 ms.
                    delay += getPendingTask() != null ? getPendingTask().getDelay() : 0;
                    // Keyed by the task's hashCode, the same value onTaskFinished compares
                    // against.
                    getHandler().schedule(t.hashCode(), delay);
                }
            }
        }
    }

    void pauseTask() {
        if (getPendingTask() != null) {
            getPendingTask().pause();
        }
    }

    public void enqueue(Event e) {
        if (shouldSend(e)) {
            getHandler().enqueue(e.getData());
        }
    }

    void cancelPending() {
        if (getPendingTask() != null) {
            getPendingTask().cancel();
        }
    }
}

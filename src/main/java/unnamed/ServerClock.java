/*
 * Tracks server time by recording a server timestamp alongside the device's elapsed-realtime clock
 * and adding the time elapsed since then. It also stores install and first-launch times in
 * preferences, and holds clock listeners until the first server time arrives. init must run before
 * any server time is applied, because prefs is set there.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.android.milliam.ab.StringDecoder;
import com.android.milliam.utils.Logger;
import com.android.milliam.utils.Preferences;
import com.android.milliam.utils.PreferencesProvider;

import java.util.ArrayList;
import java.util.Date;

public class ServerClock implements Runnable {
    public static ServerClock instance = new ServerClock();

    private static final String installTimeKey = StringDecoder.decode("");
    private static final String firstLaunchKey = StringDecoder.decode("");

    private Context appContext;
    private Preferences prefs;

    private long serverTimeBase;
    private long elapsedBase;
    private boolean synced;
    private ArrayList<ClockListener> pendingListeners = new ArrayList<>();

    private void initInstallTime() {
        // Written only once, so reinstalling the same preferences keeps the first recorded time.
        if (prefs.getLong(installTimeKey, 0L) == 0) {
            prefs.putLong(installTimeKey, System.currentTimeMillis());
        }
    }

    private void notifyListeners() {
        // Listeners are notified once and then dropped; a later applyServerTime finds an empty
        // list.
        for (ClockListener listener : pendingListeners) {
            listener.onTime(getServerTime());
        }
        pendingListeners.clear();
    }

    private void applyServerTime(long newTime) {
        // A zero or negative time is ignored and leaves the clock unsynced.
        if (newTime <= 0) return;

        // Stores only the first server time ever applied; later syncs just move the base values.
        saveFirstLaunch(newTime);
        serverTimeBase = newTime;
        elapsedBase = SystemClock.elapsedRealtime();
        synced = true;

        notifyListeners();
        if (Logger.isDebug()) {
            Logger.verbose(StringDecoder.decode(""), StringDecoder.decode(""), new Date(newTime).toString(), StringDecoder.decode("") + newTime);
        }
    }

    public void saveFirstLaunch(long serverTime) {
        if (prefs.getLong(firstLaunchKey, 0L) == 0) {
            prefs.putLong(firstLaunchKey, serverTime);
        }
    }

    public boolean isSynced() {
        return synced;
    }

    public long getServerTime() {
        if (!synced) {
            // falls back to the device clock until a server time has been applied
            return System.currentTimeMillis();
        }
        // Uses elapsed realtime so device clock changes do not shift the result; a base of
        // 1,000,000 set at elapsed 5,000 gives 1,003,000 at elapsed 8,000.
        return serverTimeBase + (SystemClock.elapsedRealtime() - elapsedBase);
    }

    public void setServerTimeAsync(long newTime) {
        // Passes the update to MainThreadExecutor rather than applying it on the calling thread.
        MainThreadExecutor.execute(() -> applyServerTime(newTime));
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        prefs = PreferencesProvider.getDefault(context);
        initInstallTime();
    }

    public void addListener(ClockListener listener) {
        // Once synced, a listener gets the time at once; before that it is queued, and a listener
        // already queued is not added twice.
        if (synced) {
            listener.onTime(getServerTime());
        } else if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener);
        }
    }

    @Override
    public void run() {
        ReportDispatcher.instance.dispatch();
    }
}

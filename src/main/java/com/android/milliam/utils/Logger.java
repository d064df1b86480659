/*
 * Logger wraps android.util.Log behind one static switch shared by every caller. Each method
 * checks the switch first, so while it is off nothing is written, errors included.
 */
package com.android.milliam.utils;

import android.util.Log;

/**
 * Writes to android.util.Log while logging is on (off by default; AbSettings.setLogState switches it).
 */
public class Logger {
    /**
     * The switch starts false, so nothing is logged until setEnabled(true).
     */
    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void verbose(String tag, String... parts) {
        if (enabled) {
            // The parts are joined with single spaces: ("load", "ok") becomes "load ok", and no
            // parts gives an empty message.
            Log.v(tag, String.join(" ", parts));
        }
    }
}

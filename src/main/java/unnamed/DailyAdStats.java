/*
 * Keeps daily ad impression and revenue totals in preferences and zeroes them when the stored
 * reset time is more than a day old; this check runs only when an instance is built.
 */
package unnamed;

import static com.support.ads.AdStrings.decode;

import android.content.Context;
import android.text.format.DateUtils;

import com.android.milliam.utils.Logger;
import com.android.milliam.utils.Preferences;
import com.android.milliam.utils.PreferencesProvider;

public class DailyAdStats {
    private Context context;
    Preferences prefs;
    long lastResetTime;
    double dailyImpressions;
    double dailyRevenue;

    public DailyAdStats(Context context) {
        this.context = context;
        prefs = PreferencesProvider.get(context, decode(""));
        this.lastResetTime = prefs.getLong(decode(""), 0L);
        long curr = System.currentTimeMillis();
        // A stored 0 means no reset was ever saved, so the current time starts the first day and
        // the counters are left alone.
        if (lastResetTime == 0) {
            lastResetTime = curr;
            prefs.putLong(decode(""), lastResetTime);
        } else if (Math.abs(curr - lastResetTime) > DateUtils.DAY_IN_MILLIS) {
            // more than a day since the last reset
            lastResetTime = curr;
            // Math.abs makes a backwards clock jump of over a day reset too; a reset 25 hours ago
            // (90,000,000 ms, above 86,400,000) clears both totals, while one 23 hours ago keeps
            // them.
            prefs.putLong(decode(""), lastResetTime);
            setImpressions(0);
            setRevenue(0);
            Logger.debug(decode(""), decode(""));
        }
        dailyImpressions = prefs.getFloat(decode(""), 0.f);
        dailyRevenue = prefs.getFloat(decode(""), 0.f);
        Logger.debug(decode(""), String.format(decode(""), dailyImpressions, dailyRevenue));
    }

    /**
     * Writes only to preferences, narrowed to float; the in-memory fields keep the values read in
     * the constructor.
     */
    public void setRevenue(double revenue) {
        prefs.putFloat(decode(""), (float) revenue);
    }

    public void setImpressions(double impressions) {
        prefs.putFloat(decode(""), (float) impressions);
    }
}

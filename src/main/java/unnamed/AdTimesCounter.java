/*
 * AdTimesCounter keeps two persisted long counters, total shows and full-screen shows, in a
 * preferences file. get makes a new instance each call, but every instance reads and writes the
 * same file. The getters cast the stored long to int.
 */
package unnamed;

import android.content.Context;

import com.android.milliam.utils.Preferences;
import com.android.milliam.utils.PreferencesProvider;

/**
 * Counts the ads shown, all of them and the full-screen ones.
 */
public class AdTimesCounter {
    private static final String ALL_KEY = "ad_times";
    private static final String FULL_KEY = "full_ad_times";
    private final Preferences prefs;

    private AdTimesCounter(Preferences prefs) {
        this.prefs = prefs;
    }

    public static AdTimesCounter get(Context context) {
        // The file name reuses ALL_KEY, so the file and the total's key are both "ad_times".
        return new AdTimesCounter(PreferencesProvider.get(context, ALL_KEY));
    }

    public void countShow(boolean fullScreen) {
        // Each show adds 1 to the total, and a full-screen show also adds 1 to the other count:
        // totals of 5 and 2 become 6 and 3.
        prefs.putLong(ALL_KEY, getAdTimes() + 1);
        if (fullScreen) {
            prefs.putLong(FULL_KEY, getFullAdTimes() + 1);
        }
    }

    public int getAdTimes() {
        // Before any show the key is absent and reads as 0.
        return (int) prefs.getLong(ALL_KEY, 0L);
    }

    public int getFullAdTimes() {
        return (int) prefs.getLong(FULL_KEY, 0L);
    }
}

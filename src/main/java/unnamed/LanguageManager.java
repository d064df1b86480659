/*
 * Saves the language code the game picks in preferences and applies its locale to the app's
 * resource configuration. getCurrentSetting reads the saved code back, and getSystemLanguage reads
 * the device's first locale instead of the app's.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.android.milliam.utils.Preferences;
import com.android.milliam.utils.PreferencesProvider;
import com.etools.multilan.LanguageSetting;

import java.util.Locale;

/**
 * The app's language: the one the game chose, else the system's.
 */
public class LanguageManager {
    private static final String KEY = "app_language";
    private static final LanguageManager instance = new LanguageManager();
    private Preferences prefs;

    public static LanguageManager getInstance() {
        return instance;
    }

    /** Keeps the language code and applies its locale to the app's resources. */
    public void setLanguage(Context context, String languageCode) {
        // prefs is assigned only here, so getCurrentSetting called before any setLanguage in this
        // process builds its LanguageSetting from null.
        prefs = PreferencesProvider.get(context, KEY);
        prefs.putString(KEY, languageCode);
        Resources resources = context.getResources();
        // A copy of the current configuration is changed and then written back through
        // updateConfiguration, leaving the live object untouched until then.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(languageCode));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public LanguageSetting getCurrentSetting() {
        return new LanguageSetting(prefs == null ? null : prefs.getString(KEY, null));
    }

    public static String getSystemLanguage(Context context) {
        // Reads Resources.getSystem(), so a locale that setLanguage put on the app's resources
        // does not show up here.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}

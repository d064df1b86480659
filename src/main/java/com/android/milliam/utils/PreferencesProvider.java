/*
 * PreferencesProvider opens named private SharedPreferences files wrapped in Preferences; for
 * package a.b the default file is named a.b_preferences.
 */
package com.android.milliam.utils;

import android.content.Context;

public class PreferencesProvider {

    public static Preferences get(Context context, String name) {
        return new Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static Preferences getDefault(Context context) {
        return get(context, context.getPackageName() + "_preferences");
    }
}

/*
 * Preferences wraps one SharedPreferences file. Each getter catches ClassCastException, so a key
 * stored with another type reads as the default instead of throwing. Each put commits with apply:
 * the value is visible to reads in this process at once and written to disk later.
 */
package com.android.milliam.utils;

import android.content.SharedPreferences;

/**
 * One SharedPreferences file. A key stored with another type reads as the default.
 */
public class Preferences {
    private final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public long getLong(String key, long defValue) {
        try {
            return prefs.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putLong(String key, long value) {
        // Each put opens its own editor, so two puts are two separate applies.
        prefs.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        try {
            return prefs.getFloat(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public String getString(String key, String defValue) {
        try {
            return prefs.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

package com.android.milliam.analy;

import android.content.Context;

import com.android.milliam.utils.ConfigUtils;

import unnamed.ReportDispatcher;
import unnamed.TrackEvent;

/**
 * Makes the game's analytics events. The collector's address is the "track" entry of config.json: {"url": ...}.
 */
public class Analytics {
    public static final String CONFIG_KEY = "track";
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void init(Context context) {
        ReportDispatcher.instance.setUrl(ConfigUtils.getJson(context, CONFIG_KEY).optString("url"));
    }

    public TrackEvent createEvent(int type, String name) {
        return new TrackEvent(type, name);
    }
}

/*
 * AbManager fetches A/B test contents for this device, keeps the latest content per test name and
 * pushes it to registered listeners. init must run first: it keeps the application context and
 * reads the production and test addresses from config. A send takes two calls: getRequestId stores
 * the language under a new id, then postRequest takes it back and posts the device id and language
 * on a single worker thread. onReply runs on that worker; it stores each object-valued content,
 * queues listener delivery through MainThreadExecutor, updates the country code and hands any
 * positive server time to ServerClock. The contents map is shared across threads, and the listener
 * map is guarded by its own lock.
 */
package com.android.milliam.ab;

import android.content.Context;
import android.provider.Settings;

import com.android.milliam.utils.ConfigUtils;
import com.android.milliam.utils.HttpUtil;
import com.android.milliam.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AbCallbackWrapper;
import unnamed.MainThreadExecutor;
import unnamed.ServerClock;

/**
 * Asks the A/B server for this device's test contents, keeps them and tells their listeners.
 * The addresses come from the "ab" entry of config.json: {"url": production, "test_url": test}.
 * A reply is {"contents": {name: object}, "country": code, "time": the server's time in ms}.
 */
public class AbManager {
    public static final String CONFIG_KEY = "ab";
    private static final String TAG = "AbManager";
    private static final AbManager instance = new AbManager();

    /**
     * There is a single thread, so requests run one at a time and their replies are applied in the
     * order they were posted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Maps a pending request id to its language and is guarded by this object's lock; postRequest
     * removes each entry.
     */
    private final Map<Integer, String> requests = new HashMap<>();
    /**
     * This map is concurrent because the worker writes it while getAbContent and addListener read
     * it from other threads; a later reply replaces an earlier content of the same name.
     */
    private final Map<String, JSONObject> contents = new ConcurrentHashMap<>();
    /**
     * Guarded by synchronizing on the map itself, not on this object.
     */
    private final Map<String, List<AbCallbackWrapper>> listeners = new HashMap<>();
    private Context appContext;
    private String url;
    private String testUrl;
    private int nextRequestId;
    /**
     * Volatile because the worker writes it and getters read it; it stays "" until a reply carries
     * a country.
     */
    private volatile String netCountryCode = "";

    public static AbManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        JSONObject config = ConfigUtils.getJson(context, CONFIG_KEY);
        url = config.optString("url");
        testUrl = config.optString("test_url");
    }

    public ServerClock getNtpManager() {
        return ServerClock.instance;
    }

    /** Registers a request for the language and returns its id. */
    public synchronized int getRequestId(String lang) {
        // The pre-increment makes the first id 1 and each later one greater.
        int id = ++nextRequestId;
        // A null language is stored as "", so in postRequest a null lookup can only mean an
        // unknown or already used id.
        requests.put(id, lang == null ? "" : lang);
        return id;
    }

    /** Sends a registered request on a worker thread. */
    public void postRequest(int requestId) {
        String lang;
        synchronized (this) {
            // Removing the entry makes each id usable once; posting the same id twice logs an
            // error the second time and sends nothing.
            lang = requests.remove(requestId);
        }
        // appContext is null until init has run, so a post before init is dropped.
        if (lang == null || appContext == null) {
            Logger.error(TAG, "no request " + requestId);
            return;
        }
        // The address is chosen when posting, so AbSettings.setAbTest must be called before
        // postRequest to take effect.
        String address = AbSettings.isAbTest() ? testUrl : url;
        String deviceId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("device", deviceId == null ? "" : deviceId).put("lang", lang);
                onReply(new JSONObject(HttpUtil.postJson(address, body.toString())));
            } catch (IOException | JSONException | RuntimeException e) {
                Logger.error(TAG, "A/B request " + requestId + " failed: " + e);
            }
        });
    }

    private void onReply(JSONObject reply) {
        JSONObject replyContents = reply.optJSONObject("contents");
        if (replyContents != null) {
            Iterator<String> names = replyContents.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject content = replyContents.optJSONObject(name);
                if (content != null) {
                    contents.put(name, content);
                    // Delivery is queued rather than run on the worker; each queued task captures
                    // its own name and content from this iteration.
                    MainThreadExecutor.execute(() -> notifyListeners(name, content));
                }
            }
        }
        // If the reply has no "country", the previous code is kept as the fallback.
        netCountryCode = reply.optString("country", netCountryCode);
        // optLong gives 0 when "time" is missing or not a number, so the check below skips it.
        long time = reply.optLong("time");
        if (time > 0) {
            ServerClock.instance.setServerTimeAsync(time);
        }
    }

    private void notifyListeners(String name, JSONObject content) {
        List<AbCallbackWrapper> named;
        synchronized (listeners) {
            // Listeners are called on a copy taken under the lock, so a listener added during
            // delivery doesn't disturb the loop and no lock is held while callbacks run.
            named = new ArrayList<>(listeners.getOrDefault(name, new ArrayList<>()));
        }
        for (AbCallbackWrapper listener : named) {
            listener.onContent(content);
        }
    }

    /** Adds a listener of one test's content; with now, it is told at once when the content is known. */
    public void addListener(String name, AbCallbackWrapper listener, boolean now) {
        synchronized (listeners) {
            // Nothing prevents duplicates: the same wrapper added twice is told twice.
            listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
        }
        // The content is read after registration, so a reply landing during this call may reach
        // the listener both here and through its queued notification.
        JSONObject content = contents.get(name);
        if (now && content != null) {
            listener.onContent(content);
        }
    }

    public JSONObject getAbContent(String name) {
        return contents.get(name);
    }

    public String getNetCountryCode() {
        return netCountryCode;
    }
}

/*
 * Builds one process-wide set of integer IDs and four server URLs from a loaded JSON config. The
 * constructor, run once through getInstance, reads a plain ID array and a named ID map from one
 * config section, adds IDs from two further JSON files, copies the union into idArray and then
 * derives the URLs from name and suffix fields. The URL getters choose the plain or alternate URL
 * on every call from an AbTestManager flag, so their result can change without reloading anything.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.milliam.ab.AbTestManager;
import com.android.milliam.ab.StringDecoder;
import com.android.milliam.utils.ConfigLoader;
import com.android.milliam.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    public static final String idMapKey = StringDecoder.decode("");
    public static final String idArrayKey = StringDecoder.decode("");

    public static final String primaryPrefix = StringDecoder.decode("");
    public static final String secondaryPrefix = StringDecoder.decode("");

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RemoteConfig instance;

    /**
     * Union of every nonzero ID from all sources; being a set, an ID found in several sources
     * appears once in idArray.
     */
    private Set<Integer> allIds = new HashSet<>();
    private Set<Integer> namedIds = new HashSet<>();
    private Map<Integer, String> idToName = new HashMap<>();
    private Map<String, Integer> nameToId = new HashMap<>();

    private JSONObject config;
    public int[] idArray;

    public static final String primaryNameKey = StringDecoder.decode("");
    public static final String fallbackNameKey = StringDecoder.decode("");

    /**
     * Static, so a suffix set by parseUrls stays in place and is reused by later concatenations.
     */
    public static String secondarySuffix = null;

    public static String primarySuffix = null;

    private String primaryUrl;
    private String fallbackUrl;
    private String primaryAltUrl;
    private String fallbackAltUrl;

    public static final String singleObjectKey = StringDecoder.decode("");
    public static final String singleIdKey = StringDecoder.decode("");
    public static final String listObjectKey = StringDecoder.decode("");
    public static final String arrayKey = StringDecoder.decode("");
    public static final String itemIdKey = StringDecoder.decode("");

    /**
     * Holds only the IDs taken from the two extra JSON files, not those from the config section.
     */
    private Set<Integer> trackedIds = new HashSet<>();


    private RemoteConfig(Context context) {
        JSONObject result = ConfigLoader.loadConfig(context);
        if (result != null && result.has(StringDecoder.decode(""))) {
            JSONObject config = result.optJSONObject(StringDecoder.decode(""));
            // Leaves every collection empty and idArray null when the section is missing or not an
            // object, so toString then takes its empty branch.
            if (config == null) return;
            this.config = config;
            loadIdArray();
            parseNamedIds();
            parseIds(ConfigLoader.loadJson(context, StringDecoder.decode("")));
            parseIds(ConfigLoader.loadJson(context, StringDecoder.decode("") + ConfigLoader.getConfigSuffix(context)));
            // Filled only after all three sources are parsed, because its length is the final size
            // of allIds; its order follows HashSet iteration, not the JSON.
            idArray = new int[allIds.size()];
            int index = 0;
            for (Integer id : allIds) {
                idArray[index++] = id;
            }
            parseUrls();
        }
        if (Logger.isDebug()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + nameToId);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + trackedIds);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + toString());
        }
    }

    /**
     * Fills allIds from the config array; only elements stored as Integer are taken, so longs,
     * doubles and strings are skipped, as is 0.
     */
    private void loadIdArray() {
        JSONArray idArray = config.optJSONArray(idArrayKey);
        if (idArray == null || idArray.length() <= 0) {
            Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        for (int i = 0; i < idArray.length(); i++) {
            try {
                Object id = idArray.get(i);
                if (id instanceof Integer) {
                    if ((int)id != 0) {
                        allIds.add((int)id);
                    }
                }
            } catch (JSONException e) {
                // A bad element is logged and skipped so the rest of the array still loads.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the first caller's context is used; later calls return the same instance whatever
     * context they pass.
     */
    public static RemoteConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null object, a missing key or an ID of 0 adds nothing, since optInt returns 0 for absent
     * or non-numeric values.
     */
    private void parseIds(JSONObject idJson) {
        if (idJson == null) return;
        JSONObject singleObject = idJson.optJSONObject(singleObjectKey);
        if (singleObject != null) {
            int singleId = singleObject.optInt(singleIdKey);
            if (singleId != 0) {
                trackedIds.add(singleId);
                allIds.add(singleId);
            }
        }
        JSONObject listObject = idJson.optJSONObject(listObjectKey);
        if (listObject != null) {
            JSONArray idArray = listObject.optJSONArray(arrayKey);
            if (idArray != null && idArray.length() > 0) {
                for (int i = 0; i < idArray.length(); i++) {
                    JSONObject idObject = idArray.optJSONObject(i);
                    if (idObject != null) {
                        int listId = idObject.optInt(itemIdKey);
                        if (listId != 0) {
                            trackedIds.add(listId);
                            allIds.add(listId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the name maps from a JSON object of name to ID; an entry with ID 0 or an empty name is
     * skipped.
     */
    private void parseNamedIds() {
        JSONObject idMap = config.optJSONObject(idMapKey);
        if (idMap != null && idMap.length() > 0) {
            Iterator<String> iterator = idMap.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                int value = idMap.optInt(key);
                if (value == 0 || TextUtils.isEmpty(key)) continue;
                allIds.add(value);
                namedIds.add(value);
                // If two names share an ID, idToName keeps whichever name the iterator reached
                // last, while nameToId keeps both names.
                idToName.put(value, key);
                nameToId.put(key, value);
            }
        }
    }

    /**
     * URLs are built only when a primary name exists; a missing fallback name reuses the primary
     * one.
     */
    private void parseUrls() {
        String primaryName = config.optString(primaryNameKey, "");
        String fallbackName = config.optString(fallbackNameKey, "");
        if (TextUtils.isEmpty(fallbackName)) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            fallbackName = primaryName;
        }
        if (!TextUtils.isEmpty(primaryName)) {
            String primarySuf = config.optString(StringDecoder.decode(""));
            String secondarySuf = config.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(primarySuf)) {
                primarySuffix = primarySuf;
            }
            if (!TextUtils.isEmpty(secondarySuf)) {
                secondarySuffix = secondarySuf;
            }
            // Each URL joins a name with a suffix, such as fallback name plus primary suffix for
            // fallbackUrl, so all four share the two suffix values.
            primaryUrl = primaryName + primarySuffix;
            fallbackUrl = fallbackName + primarySuffix;
            primaryAltUrl = primaryName + secondarySuffix;
            fallbackAltUrl = fallbackName + secondarySuffix;
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + primaryUrl);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + fallbackUrl);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + primaryAltUrl);
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + fallbackAltUrl);
        }
    }

    public String getPrimaryUrl() {
        boolean isUseSecond = AbTestManager.getInstance().isSecondaryEnabled();
        return primaryPrefix +
                (isUseSecond ? primaryAltUrl : primaryUrl);
    }

    /**
     * Uses the secondary prefix with the same primary URLs that getPrimaryUrl picks from.
     */
    public String getSecondaryUrl() {
        boolean isUseSecond = AbTestManager.getInstance().isSecondaryEnabled();
        return secondaryPrefix +
                (isUseSecond ? primaryAltUrl : primaryUrl);
    }


    /**
     * Same prefix as getPrimaryUrl, but built on the fallback name.
     */
    public String getFallbackUrl() {
        boolean isUseSecond = AbTestManager.getInstance().isSecondaryEnabled();
        return primaryPrefix +
                (isUseSecond ? fallbackAltUrl : fallbackUrl);
    }

    @Override
    public String toString() {
        if (idArray == null || idArray.length == 0) {
            return StringDecoder.decode("");
        }
        return Arrays.toString(idArray);
    }

    /**
     * Returns 0 for an unknown or null name, which matches the value the parsers treat as no ID.
     */
    public int getIdByName(@Nullable String name) {
        return nameToId.containsKey(name) ? nameToId.get(name) : 0;
    }

    /**
     * Returns the internal set itself, so changes made by a caller alter this instance's state.
     */
    public Set<Integer> getNamedIds() {
        return namedIds;
    }

    public Map<Integer, String> getIdToName() {
        return idToName;
    }
}

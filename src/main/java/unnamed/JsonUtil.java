/*
 * Turns a JSON object's text into a map of its top-level fields, each value read through
 * optString, so numbers and nested objects come back as their text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtil {

    /** The fields of a JSON object as strings; null for empty or bad input. */
    public static Map<String, String> toMap(String json) {
        // Null, empty and unparseable input all return null, never an empty map, so callers must
        // check for null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}

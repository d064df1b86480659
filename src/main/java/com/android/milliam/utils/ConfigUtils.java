/*
 * ConfigUtils reads the bundled JSON config: getJson opens and parses the whole asset on every
 * call and returns the object under one key, never null. readText turns a stream into a UTF-8
 * string and is also used by HttpUtil for reply bodies.
 */
package com.android.milliam.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the settings shipped in assets/config.json.
 */
public class ConfigUtils {
    public static final String CONFIG_FILE = "config.json";

    /** The JSON object under key in config.json, or an empty object. */
    public static JSONObject getJson(Context context, String key) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            JSONObject value = new JSONObject(readText(in)).optJSONObject(key);
            // A missing key, a non-object value, or a read or parse error all end in a new empty
            // object, so callers can use optString without null checks.
            if (value != null) {
                return value;
            }
        } catch (IOException | JSONException e) {
            Logger.error("ConfigUtils", "cannot read " + CONFIG_FILE + ": " + e);
        }
        return new JSONObject();
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the stream, which stops the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // All bytes are gathered before decoding, so a multi-byte UTF-8 character split across two
        // buffer reads still decodes correctly.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

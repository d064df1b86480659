/*
 * TestConfig reads QA settings from a properties file in the external storage root, anew on every
 * call, so edits apply without restart. A missing or unreadable file yields Values whose get
 * returns null for every key. isTrue and isFalse read flag strings, and isEnabled combines the two
 * steps, so a missing key counts as off.
 */
package com.android.milliam.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

/**
 * QA settings, read when asked from test_config.properties in the external storage root.
 * Without that file there are no values.
 */
public class TestConfig {
    public static final String FILE_NAME = "test_config.properties";

    /**
     * A read-only view: only key listing and lookup are exposed.
     */
    public static class Values {
        private final Properties props;

        Values(Properties props) {
            this.props = props;
        }

        public Set<String> keys() {
            return props.stringPropertyNames();
        }

        public String get(String key) {
            return props.getProperty(key);
        }
    }

    public static Values getConfig() {
        Properties props = new Properties();
        File file = new File(Environment.getExternalStorageDirectory(), FILE_NAME);
        // A missing file, or a directory with that name, just leaves the properties empty.
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                // The error is only logged, and a Values object is still returned.
                Logger.error("TestConfig", "cannot read " + file + ": " + e);
            }
        }
        return new Values(props);
    }

    public static boolean isTrue(String value) {
        // "TRUE", "true" and "1" are true, while "yes" is not; null is neither, because both
        // comparisons are false for null.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public static boolean isFalse(String value) {
        // This is not the negation of isTrue: null or "maybe" is neither true nor false.
        return "false".equalsIgnoreCase(value) || "0".equals(value);
    }

    public static boolean isEnabled(String key) {
        return isTrue(getConfig().get(key));
    }
}

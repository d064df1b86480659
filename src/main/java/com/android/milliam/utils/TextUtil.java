/*
 * Null and "" count as empty; a blank string such as " " does not.
 */
package com.android.milliam.utils;

public class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

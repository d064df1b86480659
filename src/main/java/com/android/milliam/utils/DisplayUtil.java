/*
 * Converts dp to whole pixels with the system display density, rounding half up: 10 dp at density
 * 2.75 gives 28.
 */
package com.android.milliam.utils;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

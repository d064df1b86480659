/*
 * TimeUtils counts calendar-free 24-hour days since the app's first install, with the first day as
 * 1.
 */
package com.android.milliam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.format.DateUtils;

public class TimeUtils {
    /** Days since the first install, the first day counting as 1. */
    public static int getDayCount(Context context, long now) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName());
        if (info == null) {
            return 1;
        }
        // For example, 36 hours after install gives 36/24 = 1, plus 1, so 2. A clock earlier than
        // the install time is clamped to 0 and gives 1, as does missing package info.
        return (int) (Math.max(0, now - info.firstInstallTime) / DateUtils.DAY_IN_MILLIS) + 1;
    }
}

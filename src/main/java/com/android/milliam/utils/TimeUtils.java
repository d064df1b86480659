package com.android.milliam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class TimeUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Days since the first install, the first day counting as 1. */
    public static int getDayCount(Context context, long now) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName());
        if (info == null) {
            return 1;
        }
        return (int) (Math.max(0, now - info.firstInstallTime) / DAY_MILLIS) + 1;
    }
}

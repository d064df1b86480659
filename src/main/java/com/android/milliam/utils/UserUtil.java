package com.android.milliam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class UserUtil {

    /** True when the app was updated since its first install. */
    public static boolean isUpdateUser(Context context) {
        PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName());
        return info != null && info.lastUpdateTime > info.firstInstallTime;
    }
}

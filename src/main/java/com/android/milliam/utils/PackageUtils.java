/*
 * PackageUtils looks up PackageInfo with no extra flags, turning an uninstalled package into null.
 * The version getters map that null to 0 or "". The package-private lookup is also used by
 * TimeUtils and UserUtil for the app's own install times.
 */
package com.android.milliam.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    /** The package's info, or null when it is not installed. */
    static PackageInfo getPackageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context, String pkg) {
        PackageInfo info = getPackageInfo(context, pkg);
        // versionCode is the int field, so an uninstalled package reads as 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context, String pkg) {
        PackageInfo info = getPackageInfo(context, pkg);
        // versionName can be null even for an installed package; both that case and an uninstalled
        // package give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}

/*
 * Static helpers that launch external screens and read app settings. Links, the contact email and
 * the mBuglyIdKey value come from a JSON object that ConfigUtils.getJson loads under mSettingsKey.
 * The open and email methods fall back to that JSON only when the caller passes an empty value.
 * Every launch adds FLAG_ACTIVITY_NEW_TASK so that a non-Activity context, such as the
 * application, can start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bralazo.bridge.StringCodec;

import org.json.JSONObject;

public class IntentHelper {

    /**
     * These keys are public and non-final, so callers may replace them before the helpers read
     * settings.
     */
    public static String mSettingsKey = StringCodec.decode("");
    public static String mPrivacyKey = StringCodec.decode("");
    public static String mEmailKey = StringCodec.decode("");
    public static String mWebKey = StringCodec.decode("");
    public static String mBuglyIdKey = StringCodec.decode("");

    public static JSONObject getSettingsJson(Context ctx) {
        return com.android.milliam.utils.ConfigUtils.getJson(ctx, mSettingsKey);
    }

    /**
     * There is no resolve check or catch here, so ActivityNotFoundException from startActivity
     * reaches the caller.
     */
    public static void startUrl(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(StringCodec.decode(""));
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void openWebLink(Context ctx, String web) {
        if (TextUtils.isEmpty(web)) {
            // A null or empty web falls back to the settings value, which defaults to the empty
            // string when the key is absent.
            web = getSettingsJson(ctx).optString(mWebKey, "");
        }
        startUrl(ctx, web);
    }

    public static void openPrivacyLink(Context ctx, String url) {
        if (TextUtils.isEmpty(url)) {
            url = getSettingsJson(ctx).optString(mPrivacyKey, "");
        }
        startUrl(ctx, url);
    }

    public static String getBuglyId(Context ctx) {
        return getSettingsJson(ctx).optString(mBuglyIdKey, "");
    }

    public static String getContactEmail(Context ctx) {
        return getSettingsJson(ctx).optString(mEmailKey, "");
    }

    /**
     * Tries the first URI form and, only if no activity resolves it, swaps in the second. If
     * neither resolves, nothing is launched.
     */
    public static void openAppDetails(Context ctx) {
        Intent detailIntent = new Intent(StringCodec.decode(""));
        detailIntent.setData(Uri.parse(StringCodec.decode("") + ctx.getPackageName()));
        if (detailIntent.resolveActivity(ctx.getPackageManager()) != null) {
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(detailIntent);
        } else {
            detailIntent.setData(Uri.parse(StringCodec.decode("") + ctx.getPackageName()));
            if (detailIntent.resolveActivity(ctx.getPackageManager()) != null) {
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(detailIntent);
            }
        }
    }

    /**
     * Builds a feedback email prefilled with the app label, version name and code, day count,
     * device model and OS release, so a reply needs no follow-up questions about the environment.
     */
    public static void sendFeedbackEmail(Context ctx, String email) {
        String packageName = ctx.getPackageName();
        if (TextUtils.isEmpty(email)) {
            email = getSettingsJson(ctx).optString(mEmailKey, "");
        }
        final Intent emailIntent = new Intent(StringCodec.decode(""));
        int versionCode = com.android.milliam.utils.PackageUtils.getVersionCode(ctx, packageName);
        String versionName = com.android.milliam.utils.PackageUtils.getVersionName(ctx, packageName);
        // Stays null if the package lookup fails, and then string concatenation writes "null" into
        // both subject and body.
        String name = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                name = packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Day count is computed by TimeUtils for the current time.
        int dayCount = com.android.milliam.utils.TimeUtils.getDayCount(ctx, System.currentTimeMillis());
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        String device = StringCodec.decode("");
        String subject = StringCodec.decode("") + name + StringCodec.decode("") + versionName + StringCodec.decode("");
        String body = StringCodec.decode("") + device
                + StringCodec.decode("") + name
                + StringCodec.decode("") + versionName
                + StringCodec.decode("") + versionCode
                + StringCodec.decode("") + dayCount
                + StringCodec.decode("") + model
                + StringCodec.decode("") + version
                + StringCodec.decode("");
        emailIntent.setType(StringCodec.decode(""));
        // The recipient is passed as a single-element String array.
        emailIntent.putExtra(StringCodec.decode(""), new String[]{email});
        emailIntent.putExtra(StringCodec.decode(""), subject);
        emailIntent.putExtra(StringCodec.decode(""), body);
        // Any Throwable, including the case where no app handles the intent, is printed and
        // swallowed.
        try {
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(emailIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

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

    public static String mSettingsKey = StringCodec.decode("");
    public static String mMarketKey = StringCodec.decode("");
    public static String mEmailKey = StringCodec.decode("");
    public static String mWebKey = StringCodec.decode("");
    public static String mLinkKey = StringCodec.decode("");

    public static JSONObject getSettingsJson(Context ctx) {
        return com.android.milliam.utils.ConfigUtils.getJson(ctx, mSettingsKey);
    }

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
            web = getSettingsJson(ctx).optString(mWebKey, "");
        }
        startUrl(ctx, web);
    }

    public static void openMarket(Context ctx, String market) {
        if (TextUtils.isEmpty(market)) {
            market = getSettingsJson(ctx).optString(mMarketKey, "");
        }
        startUrl(ctx, market);
    }

    public static String getShareLink(Context ctx) {
        return getSettingsJson(ctx).optString(mLinkKey, "");
    }

    public static String getContactEmail(Context ctx) {
        return getSettingsJson(ctx).optString(mEmailKey, "");
    }

    public static void openAppDetails(Context mContext) {
        Intent detailIntent = new Intent(StringCodec.decode(""));
        detailIntent.setData(Uri.parse(StringCodec.decode("") + mContext.getPackageName()));
        if (detailIntent.resolveActivity(mContext.getPackageManager()) != null) {
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(detailIntent);
        } else {
            detailIntent.setData(Uri.parse(StringCodec.decode("") + mContext.getPackageName()));
            if (detailIntent.resolveActivity(mContext.getPackageManager()) != null) {
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(detailIntent);
            }
        }
    }

    public static void sendFeedbackEmail(Context ctx, String email) {
        String pack = ctx.getPackageName();
        if (TextUtils.isEmpty(email)) {
            email = getSettingsJson(ctx).optString(mEmailKey, "");
        }
        final Intent emailIntent = new Intent(StringCodec.decode(""));
        int vc = com.android.milliam.utils.PackageUtils.getVersionCode(ctx, pack);
        String vn = com.android.milliam.utils.PackageUtils.getVersionName(ctx, pack);
        String name = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pack, 0);
            if (applicationInfo != null) {
                name = packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int total = com.android.milliam.utils.TimeUtils.getDayCount(ctx, System.currentTimeMillis());
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        String device = StringCodec.decode("");
        String subject = StringCodec.decode("") + name + StringCodec.decode("") + vn + StringCodec.decode("");
        String body = StringCodec.decode("") + device
                + StringCodec.decode("") + name
                + StringCodec.decode("") + vn
                + StringCodec.decode("") + vc
                + StringCodec.decode("") + total
                + StringCodec.decode("") + model
                + StringCodec.decode("") + version
                + StringCodec.decode("");
        emailIntent.setType(StringCodec.decode(""));
        emailIntent.putExtra(StringCodec.decode(""), new String[]{email});
        emailIntent.putExtra(StringCodec.decode(""), subject);
        emailIntent.putExtra(StringCodec.decode(""), body);
        try {
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(emailIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

/*
 * Decides whether a fullscreen activity's screen has a notch and gives a fixed height for it.
 * hasNotch checks the fullscreen flag first and sends known brands to one vendor probe. Other
 * brands get a combination of an integer lookup, the reflective, feature and resource probes, and
 * the platform DisplayCutout. The reflective probes catch their exceptions and answer false or 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.android.milliam.utils.DisplayUtil;
import com.android.milliam.utils.Logger;
import com.bralazo.bridge.StringDecoder;

import java.lang.reflect.Method;

public class NotchUtils {

    private final static String logTag = StringDecoder.decode("");

    public static boolean hasNotch(Activity activity) {
        // A window without the fullscreen flag is reported as having no notch, whatever the
        // hardware, so getNotchHeight returns 0 for it.
        if(!isFullscreen(activity)){
            Logger.debug(logTag,StringDecoder.decode(""));
            return false;
        }else{
            Logger.debug(logTag,StringDecoder.decode(""));
        }
        // 检查设备的品牌，然后使用品牌专属的判断
        String brand = getBrand();
        // A matching brand returns that single probe's answer directly, without falling back to
        // the other checks; unknown or empty brands go on to the combined test.
        if(brand != null && !brand.isEmpty()){
            brand = brand.toUpperCase();

            if(StringDecoder.decode("").equals(brand)){
                return hasNotchViaMethod(activity);
            }else if(StringDecoder.decode("").equals(brand)){
                return hasCutoutFeature(activity);
            }else if(StringDecoder.decode("").equals(brand)){
                return hasNotchResource(activity);
            }else if(StringDecoder.decode("").equals(brand)){
                return hasNotchViaDeclaredMethod(activity);
            }
        }
        // Any positive probe or a lookup value of exactly 1 reports a notch; only when every probe
        // is negative does the result depend on whether the platform exposes a DisplayCutout.
        if (lookupInt(StringDecoder.decode(""),activity) != 1 && !hasNotchViaMethod(activity)
                && !hasNotchViaDeclaredMethod(activity) && !hasCutoutFeature(activity)
                && !hasNotchResource(activity)) {
            DisplayCutout displayCutout = getDisplayCutout(activity);
            return displayCutout != null;
        }
        Logger.debug(logTag,StringDecoder.decode(""));
        return true;
    }


    /**
     * 获取设备的生产品牌
     */
    public static String getBrand() {

        Logger.debug(logTag,StringDecoder.decode("") + Build.BRAND);
        return Build.BRAND;
    }

    /**
     * 是否全屏 window full?
     */
    public static boolean isFullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 获取刘海屏的高
     */
    public static int getNotchHeight(Activity activity) {
        int height = 0;
        if (hasNotch(activity)) {
            // The height is a fixed 35dp converted to pixels, not measured from the device.
            height = DisplayUtil.dpToPx(35.0F);
        }
        return height;
    }


    /**
     * 通过 android.view.DisplayCutout 判断是否有刘海屏
     */
    public static DisplayCutout getDisplayCutout(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // DisplayCutout exists only from API 28, and root insets are null until the decor view is
        // attached, so earlier calls return null.
        if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                return rootWindowInsets.getDisplayCutout();
            }
        }
        return null;
    }


    /**
     * 通过系统特性来确定是否有刘海
     */
    public static boolean hasCutoutFeature(Context context){
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(""));
    }

    /**
     * 通过获取资源来确定是否有刘海
     */
    public static boolean hasNotchResource(Context context) {
        // The resource probe applies only to one manufacturer on API 26 and above; elsewhere it
        // answers false without any lookup.
        if (!isTargetManufacturer() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""));
        int notchSize = 0;
        // getIdentifier returns 0 when no such resource exists, which counts as no notch; a found
        // dimension counts only if it is larger than 0 pixels.
        if (resourceId > 0) {
            notchSize = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return false;
        }
        return notchSize > 0;
    }


    public static boolean isTargetManufacturer(){
        return StringDecoder.decode("").equals(Build.MANUFACTURER);
    }
    /**
     * 通过反射调用静态方法读取一个整数值，失败时返回0
     */
    public static int lookupInt(String key, Activity activity) {
        int ret = 0;
        if(!isTargetManufacturer()){
            return ret;
        }
        try {
            Class<?> clazz = activity.getClassLoader()
                    .loadClass(StringDecoder.decode(""));
            //参数类型
            Class<?>[] paramTypes = {String.class, int.class};
            Method method = clazz.getMethod(StringDecoder.decode(""), paramTypes);
            //参数
            Object[] params = {key, 0};
            ret = (Integer) method.invoke(clazz, params);
        } catch (Exception ignore) {
        }
        return ret;
    }



    /**
     * 通过反射调用方法来判断
     */
    public static boolean hasNotchViaMethod(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(StringDecoder.decode(""));
            // getMethod throws rather than returning null when the method is absent, so that case
            // ends in the catch and returns false.
            Method method = clazz.getMethod(StringDecoder.decode(""));
            if (method != null) {
                ret = (boolean) method.invoke(clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 采用反射的方式判断是否有刘海屏
     */
    public static boolean hasNotchViaDeclaredMethod(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            Class clazz = cl.loadClass(StringDecoder.decode(""));
            Method[] ms = clazz.getDeclaredMethods();
            if(ms != null){
                for(int i = 0; i < ms.length;i++){
                    Method m = ms[i];
                    if(m == null){
                        continue;
                    }
                    // Matches the method name ignoring case and invokes the first match statically
                    // with the integer 32; if no declared method matches, the result is false.
                    if(m.getName().equalsIgnoreCase(StringDecoder.decode(""))){
                        return (boolean) m.invoke(clazz,32);
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Dialog that fills the whole screen in sticky immersive mode, hiding the status and navigation
 * bars. show and dismiss first find the hosting Activity through getHostActivity and do nothing if
 * it is finishing. After showing, the window is stretched to MATCH_PARENT. A system-UI visibility
 * listener then reapplies the immersive flags whenever the system changes them, for example when
 * the bars reappear after a swipe.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Ignores the reported visibility and simply reasserts the full flag set.
     */
    private void onUiVisibilityChange(int visibility) {
        setImmersiveFlags(getWindow());
    }

    public static void setImmersiveFlags(Window w) {
        // The immersive-sticky flag exists from KitKat (API 19) on, so older versions and a null
        // window are left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && w != null) {
            View decorView = w.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void dismiss() {
        Activity act = getHostActivity();
        if (act != null) {
            // Skips the dismiss when the host Activity is finishing, because its window is already
            // being torn down.
            if (act.isFinishing()) {
                return;
            }
        }
        super.dismiss();
    }

    /**
     * Unwraps at most one ContextWrapper layer. A deeper wrapper chain or a non-Activity context
     * yields null, and show and dismiss then proceed without the finishing check.
     */
    public Activity getHostActivity() {
        Context ctx = getContext();
        if (ctx != null) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            } else if (ctx instanceof ContextWrapper) {
                Context ret = ((ContextWrapper) ctx).getBaseContext();
                if (ret != null) {
                    if (ret instanceof Activity) {
                        return (Activity) ret;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void show() {
        Activity act = getHostActivity();
        if (act != null) {
            if (act.isFinishing()) {
                return;
            }
        }
        super.show();
        // MATCH_PARENT in both axes plus zero decor padding removes the default dialog inset, so
        // the content reaches every screen edge.
        WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setAttributes(wmlp);

        // Failures while setting the flags or the listener are printed and ignored, and the dialog
        // stays shown.
        try {
            setImmersiveFlags(getWindow());
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChange);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

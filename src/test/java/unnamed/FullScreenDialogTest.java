/*
 * Checks that a shown full-screen dialog spans the whole window with the immersive-sticky,
 * hide-navigation and fullscreen UI flags, and that dismiss closes it except while its activity is
 * finishing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenDialogTest {

    @Test
    public void showFillsTheScreenWithImmersiveFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenDialog dialog = new FullScreenDialog(activity, 0);
        dialog.show();

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attributes.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attributes.height);
        int flags = dialog.getWindow().getDecorView().getSystemUiVisibility();
        // The three flags the dialog must set; masking the actual flags with them ignores any
        // other bits that are set.
        int immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        assertEquals(immersive, flags & immersive);

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissIsSkippedWhileTheActivityIsFinishing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenDialog dialog = new FullScreenDialog(activity, 0);
        dialog.show();
        // The activity is marked as finishing, so the dismiss below runs in that state.
        activity.finish();

        dialog.dismiss();
        // Still showing means dismiss left the dialog open while the activity was finishing.
        assertTrue(dialog.isShowing());
    }
}

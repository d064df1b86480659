package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

/**
 * One ad placement, as the bridge drives it.
 */
public interface AdUnit {
    void setActivity(Activity activity);

    void load();

    boolean hasCache();

    /** The view group that shows the ad; layoutId, when not 0, is inflated inside it around the ad. */
    void setContainer(ViewGroup container, int layoutId);

    void refresh();

    boolean isShowing();

    void setListener(AdCallbackWrapper listener);

    boolean show(Map<String, String> params);

    void loadAndShow(Map<String, String> params);

    void onPageShow(Map<String, String> params);

    void onPageClick(Map<String, String> params);
}

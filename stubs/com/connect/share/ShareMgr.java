/*
 * Stand-in for a share SDK (an outside library, not rebuilt here): it keeps the activity it is given.
 */
package com.connect.share;

import android.app.Activity;

public class ShareMgr {
    public static ShareMgr sInstance = new ShareMgr();
    private Activity activity;

    public void OnActivityCreate(Activity activity) {
        this.activity = activity;
    }

    public void OnActivityDestroy() {
        activity = null;
    }

    public Activity getActivity() {
        return activity;
    }
}

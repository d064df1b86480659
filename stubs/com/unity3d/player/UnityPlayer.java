/*
 * Stand-in for Unity's player (the host engine, not rebuilt here): only the activity it runs in.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}

/*
 * MainActivity is the Unity player activity that forwards its lifecycle to HappyBridge.sInstance.
 * Create and resume are forwarded after the superclass call, and destroy before it, so the bridge
 * is notified while the activity is still intact.
 */
package com.bralazo.bridge;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: forwards its lifecycle to the bridge.
 */
public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge is told only after the Unity player has finished its own onCreate.
        HappyBridge.sInstance.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HappyBridge.sInstance.onResume();
    }

    @Override
    protected void onDestroy() {
        HappyBridge.sInstance.onDestroy();
        super.onDestroy();
    }
}

/*
 * Stand-in for an access-check SDK (an outside service, not rebuilt here): it records that the game was
 * entered and never allows the guarded features.
 */
package com.posdk.android;

public class GameAccess {
    private static boolean entered;

    public static void onGameEnter() {
        entered = true;
    }

    public static boolean hasEntered() {
        return entered;
    }

    public static boolean isAllowed() {
        return false;
    }
}

package com.android.milliam.ab;

import com.android.milliam.utils.Logger;

public class AbSettings {
    private static volatile boolean abTest;

    public static void setLogState(boolean enable) {
        Logger.setEnabled(enable);
    }

    /** With the test flag, A/B requests go to the test address. */
    public static void setAbTest(boolean test) {
        abTest = test;
    }

    public static boolean isAbTest() {
        return abTest;
    }
}

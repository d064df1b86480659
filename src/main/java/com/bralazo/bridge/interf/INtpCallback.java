package com.bralazo.bridge.interf;

/**
 * Receives the server time, as the game's scripts do.
 */
public interface INtpCallback {
    void OnNtpTime(long time);
}

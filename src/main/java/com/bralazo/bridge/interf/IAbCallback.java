package com.bralazo.bridge.interf;

/**
 * Receives an A/B test's content, as the game's scripts do.
 */
public interface IAbCallback {
    void OnAbContent(String name, String json);
}

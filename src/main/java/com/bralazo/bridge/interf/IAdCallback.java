package com.bralazo.bridge.interf;

/**
 * An ad's events, as the game's scripts receive them.
 */
public interface IAdCallback {
    void OnLoadFailed(String error);

    void OnShow();

    void OnShowFailed(String error);

    void OnClick();

    void OnClose();

    void OnReward();
}

/*
 * Stand-in for AppLovin MAX's error (an outside ad service, not rebuilt here).
 */
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

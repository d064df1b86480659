/*
 * Stand-in for AppLovin MAX's loaded ad (an outside ad service, not rebuilt here). No revenue is earned.
 */
package com.applovin.mediation;

public class MaxAd {

    public double getRevenue() {
        return 0;
    }
}

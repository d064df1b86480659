package com.support.ads;

/**
 * The decoder of the ad classes: the same pass-through as com.bralazo.bridge.StringDecoder.
 */
public class AdStrings extends com.bralazo.bridge.StringDecoder {
}

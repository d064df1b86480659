package com.android.milliam.ab;

/**
 * The decoder of the A/B and clock classes: the same pass-through as com.bralazo.bridge.StringDecoder.
 */
public class StringDecoder extends com.bralazo.bridge.StringDecoder {
}

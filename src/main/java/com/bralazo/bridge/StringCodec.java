package com.bralazo.bridge;

/**
 * The decoder that IntentHelper names: the same pass-through as StringDecoder.
 */
public class StringCodec extends StringDecoder {
}

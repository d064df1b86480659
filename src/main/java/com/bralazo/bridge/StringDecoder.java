package com.bralazo.bridge;

/**
 * Pass-through decoder: the program's own strings are kept as they are.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}

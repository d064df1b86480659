package com.common.enum2;

/**
 * How a held ad is drawn.
 */
public enum Style {
    max_banner
}

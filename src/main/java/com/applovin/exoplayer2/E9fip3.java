/*
 * Static helper that returns the result of calling b() on the given q.
 */
package com.applovin.exoplayer2;

public final class E9fip3
{
    public static ak $default$e(q instance)
    {
        // A null instance throws NullPointerException here.
        return instance.b();
    }
}

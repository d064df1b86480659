/*
 * Wraps another k.c listener and passes both callbacks on to it; the one-argument callback also
 * stores the current time as "lastReferencedTime" under the given c's name through the owner's
 * d.gAQT.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.g.e;
import org.json.JSONObject;

public final class b$1 implements com.ironsource.sdk.k.c {

    private final b owner;
    private final com.ironsource.sdk.k.c delegate;

    public b$1(final b owner, final com.ironsource.sdk.k.c delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(final c file) {
        // The delegate is called before the timestamp write, so it still runs if that write fails.
        this.delegate.a(file);
        try {
            // Record when this file was last referenced
            this.owner.d.gAQT(file.getName(), new JSONObject() {
                {
                    this.put("lastReferencedTime", System.currentTimeMillis());
                }
            });
        }
        catch (Exception ex) {
            // Write failures are printed and swallowed, so they never reach the caller.
            ex.printStackTrace();
        }
    }

    @Override
    public final void a(final c file, final e error) {
        // Nothing is recorded on this path; it only forwards to the delegate.
        this.delegate.a(file, error);
    }
}

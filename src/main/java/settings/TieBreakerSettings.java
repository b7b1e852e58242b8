/*
 * Holder for the Resources that a tie-breaking rule's comment strings are read from; it does
 * nothing else.
 */
package settings;

import android.content.res.Resources;

/**
 * What the matrix result needs to explain a tie: source holds the Resources its comments are read
 * from.
 */
public final class TieBreakerSettings {
    public final Resources source;

    public TieBreakerSettings(Resources source) {
        this.source = source;
    }
}

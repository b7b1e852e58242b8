/*
 * Immutable holder of three independent boolean switches, set once by the constructor and read
 * through public fields.
 */
package app.model;

public final class Flags {

    public final boolean primary;
    public final boolean secondary;
    public final boolean tertiary;

    public Flags(boolean primary, boolean secondary, boolean tertiary) {
        this.primary    = primary;
        this.secondary  = secondary;
        this.tertiary   = tertiary;
    }
}

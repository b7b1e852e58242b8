/*
 * Immutable record of a timestamp, a placement, a Flags set, a width and a height as doubles, and
 * an integer count; the constructor stores each argument unchanged, with no checks.
 */
package app.model;

import app.layout.Placement;

public final class Spec {

    public final long timestamp;

    public final Placement placement;

    public final Flags flags;

    public final double width;

    public final double height;

    public final int count;

    public Spec(long timestamp, Placement placement, Flags flags, double width, double height, int count) {
        this.timestamp = timestamp;
        this.placement = placement;
        this.flags     = flags;
        this.width     = width;
        this.height    = height;
        this.count     = count;
    }
}

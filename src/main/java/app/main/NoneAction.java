/*
 * A singleton ApiCall for the "None" action, built with false and a null Integer. All instances
 * are equal and share one constant hash code.
 */
package app.main;

import app.api.call.ApiCall;

public final class NoneAction extends ApiCall {
    public static final NoneAction INSTANCE = new NoneAction(false, null);

    public NoneAction(boolean upEnabled, Integer upIcon) {
        super(upEnabled, upIcon);
    }

    /**
     * Only the class matters for equality, so the constructor arguments never change equals or
     * hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1865707649;
    }

    public final String toString() {
        return "None";
    }
}

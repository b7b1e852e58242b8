/*
 * A singleton ApiCall for the "Back" action, built with true and a null Integer. Every instance
 * equals every other and shares one fixed hash code.
 */
package app.main;

import app.api.call.ApiCall;

public final class BackAction extends ApiCall {
    public static final BackAction INSTANCE = new BackAction(true, null);

    public BackAction(boolean upEnabled, Integer upIcon) {
        super(upEnabled, upIcon);
    }

    /**
     * Equality depends only on the class, so the constructor arguments never affect equals or
     * hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1865336368;
    }

    public final String toString() {
        return "Back";
    }
}

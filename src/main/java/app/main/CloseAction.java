/*
 * A singleton ApiCall for the "Close" action, built with true and a fixed resource id. All
 * instances compare equal and share one constant hash code.
 */
package app.main;

import app.api.call.ApiCall;

public final class CloseAction extends ApiCall {
    public static final CloseAction INSTANCE = new CloseAction(true, 2131165365);

    public CloseAction(boolean upEnabled, Integer upIcon) {
        super(upEnabled, upIcon);
    }

    /**
     * Any two CloseAction objects are equal, even if they were built with different flags or
     * icons.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1992115663;
    }

    public final String toString() {
        return "Close";
    }
}

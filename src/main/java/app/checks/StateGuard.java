package app.checks;

import dagger.hilt.internal.Preconditions;

/** Hilt's state check (Preconditions.checkState) under the wizard steps' name. */
public final class StateGuard {
    public static void check(boolean state, String message) {
        Preconditions.checkState(state, message);
    }
}

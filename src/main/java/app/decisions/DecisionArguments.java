/*
 * Wraps a single Fragment so it can be passed on as one value; it holds nothing else.
 */
package app.decisions;

import androidx.fragment.app.Fragment;

/** A wizard screen's close handler: the screen whose close request the help overlay's close target passes on. */
public final class DecisionArguments {
    public final Fragment screen;

    public DecisionArguments(Fragment screen) {
        this.screen = screen;
    }
}

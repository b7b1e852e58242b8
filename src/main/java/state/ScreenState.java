/*
 * Holds the Fragment of a wizard step for the ViewModelOwner role; the class stores it and adds no
 * behaviour of its own.
 */
package state;

import androidx.fragment.app.Fragment;

/** A wizard step's close handler (see app.decisions.DecisionArguments, the first step's). */
public final class ScreenState implements app.owner.ViewModelOwner {
    public final Fragment screen;

    public ScreenState(Fragment screen) {
        this.screen = screen;
    }
}

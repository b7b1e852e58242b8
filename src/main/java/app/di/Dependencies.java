/*
 * Holds one ViewSwitcherHolder, fixed at construction in a final field, for the home list's state
 * to read.
 */
package app.di;

import app.ui.list.ViewSwitcherHolder;

/** What the home list's state needs from its screen: the switcher between list and empty views. */
public final class Dependencies {
    public final ViewSwitcherHolder switcher;

    public Dependencies(ViewSwitcherHolder switcher) {
        this.switcher = switcher;
    }
}

/*
 * Shared base of the toolbar behaviours; it passes whether up is enabled, and its icon, to
 * HomeBehaviour.
 */
package app.api.call;

import home.HomeBehaviour;

/** The toolbar behaviours' base (BackAction, CloseAction, NoneAction): a HomeBehaviour. */
public abstract class ApiCall extends HomeBehaviour {
    public ApiCall(boolean upEnabled, Integer upIcon) {
        super(upEnabled, upIcon);
    }
}

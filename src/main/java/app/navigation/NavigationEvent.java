/*
 * A single shared request: INSTANCE is the only object, because the constructor is private.
 */
package app.navigation;

/** The results screen is done: back to where the decision was opened from. */
public final class NavigationEvent extends NavigationRequest {
    public static final NavigationEvent INSTANCE = new NavigationEvent();

    private NavigationEvent() {
    }
}

/*
 * Carries only a decision id in a final field, so it never changes after construction.
 */
package app.list;

/** Asks the home list to scroll to the decision with this id (SearchViewModel.events). */
public final class ItemSelectedEvent {
    public final String id;

    public ItemSelectedEvent(String id) {
        this.id = id;
    }
}

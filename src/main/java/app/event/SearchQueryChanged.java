/*
 * Each change is posted as a new event whose query, held in a final field, never changes.
 */
package app.event;

/**
 * The home list's search text changed; a null query shows the whole list.
 */
public final class SearchQueryChanged {
    public final String query;

    public SearchQueryChanged(String query) {
        this.query = query;
    }
}

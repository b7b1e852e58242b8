/*
 * Base for row owners; it holds the wrapper given at construction.
 */
package app.core;

import app.contentwrap.ContentWrapper;

/** A row's owner: its wrapper's payload is the screen the row's clicks go to. */
public abstract class RowOwner {
    public final ContentWrapper wrapper;

    public RowOwner(ContentWrapper wrapper) {
        this.wrapper = wrapper;
    }
}

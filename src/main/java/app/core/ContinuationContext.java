package app.core;

import app.contentwrap.ContentWrapper;

/** A row's owner: its wrapper's payload is the screen the row's clicks go to. */
public abstract class ContinuationContext {
    public final ContentWrapper wrapper;

    public ContinuationContext(ContentWrapper wrapper) {
        this.wrapper = wrapper;
    }
}

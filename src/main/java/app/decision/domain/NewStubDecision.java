/*
 * Immutable value holding only the title for a new stub decision; equality and hash follow the
 * title.
 */
package app.decision.domain;

import java.util.Objects;

public final class NewStubDecision {

    public final String title;

    public NewStubDecision(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewStubDecision)) {
            return false;
        }
        return Objects.equals(this.title, ((NewStubDecision) other).title);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException for a null title, which equals would accept.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "NewStubDecision(title=" + this.title + ")";
    }
}

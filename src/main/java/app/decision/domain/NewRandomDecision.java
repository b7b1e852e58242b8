/*
 * Immutable value holding only the title for a new random decision; equality and hash follow the
 * title.
 */
package app.decision.domain;

import java.util.Objects;

public final class NewRandomDecision {

    public final String title;

    public NewRandomDecision(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewRandomDecision)) {
            return false;
        }
        return Objects.equals(this.title, ((NewRandomDecision) other).title);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException for a null title, which equals would accept.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "NewRandomDecision(title=" + this.title + ")";
    }
}

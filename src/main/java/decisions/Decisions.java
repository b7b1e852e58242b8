/*
 * A decision-list state with no pending draft; equality and hash come from the list alone.
 */
package decisions;

import java.util.ArrayList;
import java.util.List;

public final class Decisions extends DecisionsState {
    public final ArrayList decisions;

    public Decisions(ArrayList decisions) {
        this.decisions = decisions;
    }

    @Override
    public final List getDecisions() {
        return decisions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Decisions)) {
            return false;
        }
        Decisions other = (Decisions) o;
        // List equality compares elements in order, and a DecisionsWithPendingDraft never equals a
        // Decisions, even with the same list.
        return decisions.equals(other.decisions);
    }

    @Override
    public final int hashCode() {
        return decisions.hashCode();
    }

    @Override
    public final String toString() {
        return "Decisions(decisions=" + decisions + ")";
    }
}

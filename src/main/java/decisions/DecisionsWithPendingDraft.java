/*
 * A decision-list state paired with a pending draft model; two such states are equal only when
 * both their lists and their drafts are equal.
 */
package decisions;

import decision.DecisionLocalModel;

import java.util.ArrayList;
import java.util.List;

public final class DecisionsWithPendingDraft extends DecisionsState {
    public final ArrayList decisions;
    public final DecisionLocalModel pendingDraft;

    public DecisionsWithPendingDraft(ArrayList decisions, DecisionLocalModel pendingDraft) {
        this.decisions = decisions;
        this.pendingDraft = pendingDraft;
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
        if (!(o instanceof DecisionsWithPendingDraft)) {
            return false;
        }
        DecisionsWithPendingDraft other = (DecisionsWithPendingDraft) o;
        if (!decisions.equals(other.decisions)) {
            return false;
        }
        // pendingDraft must be non-null, because equals and hashCode call methods on it directly.
        return pendingDraft.equals(other.pendingDraft);
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash times 31 plus the draft hash; for example, list hash 2 and
        // draft hash 5 give 67.
        int result = decisions.hashCode() * 31;
        return pendingDraft.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DecisionsWithPendingDraft(decisions=" + decisions + ", pendingDraft=" + pendingDraft + ")";
    }
}

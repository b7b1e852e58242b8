/*
 * Immutable value naming a criterion to add to the decision with the given id, compared on both
 * fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class NewDecisionCriterion {

    public final String decisionId;

    public final String criterion;

    public NewDecisionCriterion(String decisionId, String criterion) {
        this.decisionId = decisionId;
        this.criterion = criterion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewDecisionCriterion)) {
            return false;
        }
        NewDecisionCriterion newDecisionCriterion = (NewDecisionCriterion) other;
        return Objects.equals(this.decisionId, newDecisionCriterion.decisionId) && Objects.equals(this.criterion, newDecisionCriterion.criterion);
    }

    @Override
    public int hashCode() {
        // decisionId hash times 31 plus criterion hash, so hashes 2 and 5 give 67; both fields
        // must be non-null here, while equals accepts nulls.
        return this.criterion.hashCode() + (this.decisionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "NewDecisionCriterion(decisionId=" + this.decisionId + ", criterion=" + this.criterion + ")";
    }
}

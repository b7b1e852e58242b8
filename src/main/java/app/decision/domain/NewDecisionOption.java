/*
 * Immutable value naming an option to add to the decision with the given id, compared on both
 * fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class NewDecisionOption {

    public final String decisionId;

    public final String option;

    public NewDecisionOption(String decisionId, String option) {
        this.decisionId = decisionId;
        this.option = option;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewDecisionOption)) {
            return false;
        }
        NewDecisionOption newDecisionOption = (NewDecisionOption) other;
        return Objects.equals(this.decisionId, newDecisionOption.decisionId) && Objects.equals(this.option, newDecisionOption.option);
    }

    @Override
    public int hashCode() {
        // decisionId hash times 31 plus option hash; a null field makes this throw, while equals
        // accepts nulls.
        return this.option.hashCode() + (this.decisionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "NewDecisionOption(decisionId=" + this.decisionId + ", option=" + this.option + ")";
    }
}

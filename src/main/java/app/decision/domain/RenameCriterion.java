/*
 * Immutable request to rename a decision's criterion from oldTitle to newTitle, compared on all
 * three fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class RenameCriterion {

    public final String decisionId;

    public final String oldTitle;

    public final String newTitle;

    public RenameCriterion(String decisionId, String oldTitle, String newTitle) {
        this.decisionId = decisionId;
        this.oldTitle = oldTitle;
        this.newTitle = newTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameCriterion)) {
            return false;
        }
        RenameCriterion renameCriterion = (RenameCriterion) other;
        return Objects.equals(this.decisionId, renameCriterion.decisionId) && Objects.equals(this.oldTitle, renameCriterion.oldTitle) && Objects.equals(this.newTitle, renameCriterion.newTitle);
    }

    @Override
    public int hashCode() {
        // Computes (decisionId hash * 31 + oldTitle hash) * 31 + newTitle hash, so swapping the
        // two titles usually changes the hash; all three fields must be non-null.
        return this.newTitle.hashCode() + (this.decisionId.hashCode() * 31 + this.oldTitle.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("RenameCriterion(decisionId=").append(this.decisionId).append(", oldTitle=").append(this.oldTitle).append(", newTitle=").append(this.newTitle).append(")").toString();
    }
}

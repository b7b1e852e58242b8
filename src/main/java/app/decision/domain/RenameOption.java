/*
 * Immutable request to rename a decision's option from oldTitle to newTitle, compared on all three
 * fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class RenameOption {

    public final String decisionId;

    public final String oldTitle;

    public final String newTitle;

    public RenameOption(String decisionId, String oldTitle, String newTitle) {
        this.decisionId = decisionId;
        this.oldTitle = oldTitle;
        this.newTitle = newTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameOption)) {
            return false;
        }
        RenameOption renameOption = (RenameOption) other;
        return Objects.equals(this.decisionId, renameOption.decisionId) && Objects.equals(this.oldTitle, renameOption.oldTitle) && Objects.equals(this.newTitle, renameOption.newTitle);
    }

    @Override
    public int hashCode() {
        // Computes (decisionId hash * 31 + oldTitle hash) * 31 + newTitle hash; all three fields
        // must be non-null, while equals accepts nulls.
        return this.newTitle.hashCode() + (this.decisionId.hashCode() * 31 + this.oldTitle.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("RenameOption(decisionId=").append(this.decisionId).append(", oldTitle=").append(this.oldTitle).append(", newTitle=").append(this.newTitle).append(")").toString();
    }
}

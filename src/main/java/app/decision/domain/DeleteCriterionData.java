/*
 * Immutable value that names a criterion by its title within one decision. Equality and hashing
 * cover both fields, so two instances with the same id and title compare equal.
 */
package app.decision.domain;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCriterionData {
    public final String criterionTitle;
    public final String decisionId;

    /**
     * Both arguments are checked before assignment, and a null for either is rejected with an
     * exception.
     */
    public DeleteCriterionData(String decisionId, String criterionTitle) {
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        Intrinsics.checkNotNullParameter(criterionTitle, "criterionTitle");
        this.decisionId = decisionId;
        this.criterionTitle = criterionTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCriterionData)) {
            return false;
        }
        DeleteCriterionData deleteCriterionData = (DeleteCriterionData) obj;
        if (!Intrinsics.areEqual(this.decisionId, deleteCriterionData.decisionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.criterionTitle, deleteCriterionData.criterionTitle);
    }

    @Override
    public int hashCode() {
        // Equals 31 × the decisionId hash + the criterionTitle hash. For example, id hash 1 and
        // title hash 2 give 33.
        return this.criterionTitle.hashCode() + (this.decisionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteCriterionData(decisionId=");
        sb.append(this.decisionId);
        sb.append(", criterionTitle=");
        sb.append(this.criterionTitle);
        sb.append(")");
        return sb.toString();
    }
}

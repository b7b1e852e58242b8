package app.decision.domain;

import J5.k_2;

/**
 * A criterion is identified here by its title within a decision. Two criteria with the same title
 * in one decision give equal instances.
 */
public final class DeleteCriterionData {
    public final String criterionTitle;
    public final String decisionId;

    public DeleteCriterionData(String decisionId, String criterionTitle) {
        k_2.e(decisionId, "decisionId");
        k_2.e(criterionTitle, "criterionTitle");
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
        if (!k_2.a(this.decisionId, deleteCriterionData.decisionId)) {
            return false;
        }
        return k_2.a(this.criterionTitle, deleteCriterionData.criterionTitle);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. Both fields are dereferenced here, so neither may be null.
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

/*
 * Immutable value that ties a score to the criterion at a given index within one decision.
 * Equality, hashing and the text form all use the id, the index and the score, so it can serve as
 * a map key or set element.
 */
package app.decision.domain;

import kotlin.jvm.internal.Intrinsics;

public final class CriterionScore {
    public final String decisionId;
    public final int criterionIndex;
    public final int score;

    /**
     * The index and score come before the decision id here, the reverse of the field order. A null
     * decisionId is rejected at once with an exception.
     */
    public CriterionScore(int criterionIndex, int score, String decisionId) {
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        this.decisionId = decisionId;
        this.criterionIndex = criterionIndex;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterionScore)) {
            return false;
        }
        CriterionScore criterionScore = (CriterionScore) obj;
        if (!Intrinsics.areEqual(this.decisionId, criterionScore.decisionId)) {
            return false;
        }
        if (this.criterionIndex != criterionScore.criterionIndex) {
            return false;
        }
        return this.score == criterionScore.score;
    }

    @Override
    public int hashCode() {
        // Uses the 31 multiplier over the id, index and score. An id hashing to h with index 2 and
        // score 5 gives (31h + 2) × 31 + 5 = 961h + 67.
        return (((this.decisionId.hashCode() * 31) + this.criterionIndex) * 31) + this.score;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CriterionScore(decisionId=");
        sb.append(this.decisionId);
        sb.append(", criterionIndex=");
        sb.append(this.criterionIndex);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(")");
        return sb.toString();
    }
}

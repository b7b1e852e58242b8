/*
 * Immutable value naming one score cell of a decision by option and criterion positions together
 * with the new score, compared on all four fields.
 */
package app.decision.domain;

import java.util.Objects;

public final class OptionScore {

    public final String decisionId;
    public final int optionIndex;
    /**
     * Position in an option's scores list; OptionUpdateMapper replaces the entry at this index.
     */
    public final int criterionIndex;
    public final int score;

    public OptionScore(String decisionId, int optionIndex, int criterionIndex, int score) {
        this.decisionId = decisionId;
        this.optionIndex = optionIndex;
        this.criterionIndex = criterionIndex;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionScore)) {
            return false;
        }
        OptionScore optionScore = (OptionScore) other;
        return Objects.equals(this.decisionId, optionScore.decisionId) && this.optionIndex == optionScore.optionIndex && this.criterionIndex == optionScore.criterionIndex && this.score == optionScore.score;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: id hash 1, indexes 2 and 3 and
        // score 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.decisionId.hashCode() * 31) + this.optionIndex) * 31) + this.criterionIndex) * 31) + this.score;
    }

    @Override
    public String toString() {
        return "OptionScore(decisionId=" + this.decisionId + ", optionIndex=" + this.optionIndex + ", criterionIndex=" + this.criterionIndex + ", score=" + this.score + ")";
    }
}

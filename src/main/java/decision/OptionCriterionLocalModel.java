/*
 * Holds one option's score on one criterion, named by title, together with the minimum and maximum
 * that score may take. It is an immutable value whose equals, hashCode and toString cover all four
 * fields.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

public final class OptionCriterionLocalModel {
    public final String title;
    public final int score;
    public final int minScore;
    public final int maxScore;

    /**
     * Only title is checked; nothing confirms minScore <= score <= maxScore, so a score outside
     * the range is stored as given.
     */
    public OptionCriterionLocalModel(String title, int score, int minScore, int maxScore) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.score = score;
        this.minScore = minScore;
        this.maxScore = maxScore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionCriterionLocalModel)) {
            return false;
        }
        OptionCriterionLocalModel other = (OptionCriterionLocalModel) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (this.minScore != other.minScore) {
            return false;
        }
        if (this.maxScore != other.maxScore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in declaration order, matching the fields equals
        // compares.
        return (((((this.title.hashCode() * 31) + this.score) * 31) + this.minScore) * 31) + this.maxScore;
    }

    @Override
    public final String toString() {
        return "OptionCriterionLocalModel(title=" + this.title + ", score=" + this.score + ", minScore=" + this.minScore + ", maxScore=" + this.maxScore + ")";
    }
}

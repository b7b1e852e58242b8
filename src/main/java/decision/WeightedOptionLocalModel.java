/*
 * Holds a scored option as an immutable value, compared, hashed and printed on all five fields in
 * declaration order. Unlike OptionLocalModel it has no id and keeps an int score beside the list
 * of per-criterion scores.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Option with its total score and its score on each criterion. title and tieBreakingComment are
 * null-checked. scores is not, but equals and hashCode need it non-null.
 */
public final class WeightedOptionLocalModel {
    public final String title;
    /**
     * Stored as given; nothing here computes it from scores, so the two can disagree.
     */
    public final int score;
    public final boolean isWinner;
    public final String tieBreakingComment;
    public final List<OptionCriterionLocalModel> scores;

    /**
     * The argument order title, score, isWinner, tieBreakingComment, scores differs from
     * OptionLocalModel's, where scores comes before the comment and isWinner is last.
     */
    public WeightedOptionLocalModel(String title, int score, boolean isWinner, String tieBreakingComment, List<OptionCriterionLocalModel> scores) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tieBreakingComment, "tieBreakingComment");
        this.title = title;
        this.score = score;
        this.isWinner = isWinner;
        this.tieBreakingComment = tieBreakingComment;
        this.scores = scores;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeightedOptionLocalModel)) {
            return false;
        }
        WeightedOptionLocalModel other = (WeightedOptionLocalModel) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (this.isWinner != other.isWinner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tieBreakingComment, other.tieBreakingComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scores, other.scores)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 stand for isWinner true and false, as in Boolean.hashCode; terms are mixed
        // with multiplier 31 in the order equals checks them.
        int result = (((((((this.title.hashCode() * 31) + this.score) * 31) + (this.isWinner ? 1231 : 1237)) * 31) + this.tieBreakingComment.hashCode()) * 31) + this.scores.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WeightedOptionLocalModel(title=" + this.title + ", score=" + this.score + ", isWinner=" + this.isWinner + ", tieBreakingComment=" + this.tieBreakingComment + ", scores=" + this.scores + ")";
    }
}

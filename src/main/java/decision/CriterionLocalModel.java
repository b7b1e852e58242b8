/*
 * Holds one criterion of a decision as an immutable value: its id, title, score and the range the
 * score may take. Instances come from the constructor or from copy, which swaps in a new id, title
 * or score while carrying the range over unchanged. equals, hashCode and toString all cover the
 * same five fields in the same order.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

public final class CriterionLocalModel {
    public final String id;
    public final String title;
    public final int score;
    /**
     * minimumScore and maximumScore bound score only by meaning; neither the constructor nor copy
     * checks that score lies between them.
     */
    public final int minimumScore;
    public final int maximumScore;

    public CriterionLocalModel(String id, String title, int score, int minimumScore, int maximumScore) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.score = score;
        this.minimumScore = minimumScore;
        this.maximumScore = maximumScore;
    }

    // The name Kotlin gives copy with default arguments, which some callers use.
    public static CriterionLocalModel copy$default(CriterionLocalModel model, String id, String title, int score, int mask) {
        return copy(model, id, title, score, mask);
    }

    // Copies the model; a set bit in mask keeps the model's own value instead of the matching argument.
    public static CriterionLocalModel copy(CriterionLocalModel model, String id, String title, int score, int mask) {
        // Bit 1 selects id, bit 2 title and bit 4 score; for example mask 6 keeps the model's
        // title and score and takes id from the argument.
        String newId = (mask & 1) != 0 ? model.id : id;
        String newTitle = (mask & 2) != 0 ? model.title : title;
        int newScore = (mask & 4) != 0 ? model.score : score;
        // The range has no argument or mask bit, so every copy keeps the model's range.
        int minimumScore = model.minimumScore;
        int maximumScore = model.maximumScore;
        // The checks run on the chosen values, so a null argument fails only when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        return new CriterionLocalModel(newId, newTitle, newScore, minimumScore, maximumScore);
    }

    @Override
    public final int hashCode() {
        return ((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.score) * 31) + this.minimumScore ) * 31 + this.maximumScore;
    }

    @Override
    public final String toString() {
        return "CriterionLocalModel(id=" + this.id + ", title=" + this.title + ", score=" + this.score + ", minimumScore=" + this.minimumScore + ", maximumScore=" + this.maximumScore + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CriterionLocalModel)) {
            return false;
        }
        CriterionLocalModel other = (CriterionLocalModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (this.minimumScore != other.minimumScore) {
            return false;
        }
        if (this.maximumScore != other.maximumScore) {
            return false;
        }
        return true;
    }
}

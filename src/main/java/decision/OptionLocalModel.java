/*
 * Holds one option of a decision as an immutable value: id, title, its list of per-criterion
 * scores, a tie-breaking comment and a winner flag. copy builds edited versions by picking each
 * field from either the model or an argument according to a bit mask. equals, hashCode and
 * toString cover all five fields.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptionLocalModel {
    public final String id;
    public final String title;
    public final List<OptionCriterionLocalModel> scores;
    public final String tieBreakingComment;
    public final boolean isWinner;

    /**
     * scores is not null-checked here, unlike in copy, yet hashCode calls scores.hashCode, so it
     * must be non-null.
     */
    public OptionLocalModel(String id, String title, List<OptionCriterionLocalModel> scores, String tieBreakingComment, boolean isWinner) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tieBreakingComment, "tieBreakingComment");
        this.id = id;
        this.title = title;
        this.scores = scores;
        this.tieBreakingComment = tieBreakingComment;
        this.isWinner = isWinner;
    }

    // The name Kotlin gives copy with default arguments, which some callers use.
    public static OptionLocalModel copy$default(OptionLocalModel model, String id, String title, List<OptionCriterionLocalModel> scores, String tieBreakingComment, boolean isWinner, int mask) {
        return copy(model, id, title, scores, tieBreakingComment, isWinner, mask);
    }

    // Copies the model; a set bit in mask keeps the model's own value instead of the matching argument.
    public static OptionLocalModel copy(OptionLocalModel model, String id, String title, List<OptionCriterionLocalModel> scores, String tieBreakingComment, boolean isWinner, int mask) {
        // Bit 1 is id, 2 title, 4 scores, 8 tieBreakingComment and 0x10 isWinner; mask 0x1F keeps
        // every field and so returns a model equal to the original, while mask 0 uses only the
        // arguments.
        String newId = (mask & 1) != 0 ? model.id : id;
        String newTitle = (mask & 2) != 0 ? model.title : title;
        // The chosen scores list object is passed on as it is, so a kept list is shared with the
        // original.
        List<OptionCriterionLocalModel> newScores = (mask & 4) != 0 ? model.scores : scores;
        String newTieBreakingComment = (mask & 8) != 0 ? model.tieBreakingComment : tieBreakingComment;
        boolean newIsWinner = (mask & 0x10) != 0 ? model.isWinner : isWinner;
        // Checks follow the selection, so a null argument whose bit is set is ignored rather than
        // rejected.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newScores, "scores");
        Intrinsics.checkNotNullParameter(newTieBreakingComment, "tieBreakingComment");
        return new OptionLocalModel(newId, newTitle, newScores, newTieBreakingComment, newIsWinner);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionLocalModel)) {
            return false;
        }
        OptionLocalModel other = (OptionLocalModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scores, other.scores)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tieBreakingComment, other.tieBreakingComment)) {
            return false;
        }
        if (this.isWinner != other.isWinner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int result = (((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.scores.hashCode()) * 31) + this.tieBreakingComment.hashCode()) * 31) + (this.isWinner ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "OptionLocalModel(id=" + this.id + ", title=" + this.title + ", scores=" + this.scores + ", tieBreakingComment=" + this.tieBreakingComment + ", isWinner=" + this.isWinner + ")";
    }
}

/*
 * Describes one option's row in a weighted result: its title, a tie-breaking comment, colour,
 * per-criterion scores, total score and whether it won. It implements HasOptionModel by building
 * an OptionModelImpl from the title once in the constructor and returning that same object on
 * every call. Equality and hashing use the six constructor arguments but not the derived option
 * model, which depends only on the title.
 */
package app.decision.model;

import kotlin.jvm.internal.Intrinsics;
import option.HasOptionModel;
import option.OptionModel;
import option.OptionModelImpl;

import java.util.List;

public final class WeightedResultUiModel implements HasOptionModel {
    public final int color;
    public final List criteriaScores;
    public final boolean isWinner;
    public final OptionModelImpl optionModel;
    public final String optionTitle;
    public final int score;
    public final String tieBreakingComment;

    public WeightedResultUiModel(String optionTitle, String tieBreakingComment, int color, List criteriaScores, int score, boolean isWinner) {
        Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
        Intrinsics.checkNotNullParameter(tieBreakingComment, "tieBreakingComment");
        this.optionTitle = optionTitle;
        this.tieBreakingComment = tieBreakingComment;
        this.color = color;
        this.criteriaScores = criteriaScores;
        this.score = score;
        this.isWinner = isWinner;
        // Built after optionTitle has passed its null check, so the model always wraps the same
        // title that this object holds.
        this.optionModel = new OptionModelImpl(optionTitle);
    }

    @Override // option.HasOptionModel
    public OptionModel getOptionModel() {
        return this.optionModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightedResultUiModel)) {
            return false;
        }
        WeightedResultUiModel weightedResultUiModel = (WeightedResultUiModel) other;
        if (!Intrinsics.areEqual(this.optionTitle, weightedResultUiModel.optionTitle) || !Intrinsics.areEqual(this.tieBreakingComment, weightedResultUiModel.tieBreakingComment) || this.color != weightedResultUiModel.color || !Intrinsics.areEqual(this.criteriaScores, weightedResultUiModel.criteriaScores) || this.score != weightedResultUiModel.score || this.isWinner != weightedResultUiModel.isWinner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds optionTitle, tieBreakingComment, colour, criteriaScores and score with factor 31.
        // It then adds 1231 for a winner or 1237 otherwise, the same constants that
        // Boolean.hashCode uses.
        return ((((this.criteriaScores.hashCode() + (((this.optionTitle.hashCode() * 31 + this.tieBreakingComment.hashCode()) * 31 + this.color) * 31)) * 31) + this.score) * 31) + (this.isWinner ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "WeightedResultUiModel(optionTitle=" + this.optionTitle + ", tieBreakingComment=" + this.tieBreakingComment + ", color=" + this.color + ", criteriaScores=" + this.criteriaScores + ", score=" + this.score + ", isWinner=" + this.isWinner + ')';
    }
}

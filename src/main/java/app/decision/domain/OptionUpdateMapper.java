/*
 * Applies an OptionScore to an option: kind 0 rebuilds the option, handing its scores, the
 * criterion index and a second instance of this class with kind 1 to ListExtensions.replaceAt, and
 * kind 1 builds the new score entry. Both instances share the same OptionScore and decision, so
 * the score's bounds come from that decision.
 */
package app.decision.domain;

import collections.ListExtensions;

import decision.DecisionLocalModel;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

import kotlin.jvm.functions.Function1;

public final class OptionUpdateMapper implements Function1 {
    // 0 maps an option, any other value maps one of its criterion scores.
    public final int kind;
    public final OptionScore score;
    public final DecisionLocalModel decision;

    public OptionUpdateMapper(OptionScore score, DecisionLocalModel decision, int kind) {
        this.kind = kind;
        this.score = score;
        this.decision = decision;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    OptionLocalModel option = (OptionLocalModel) input;
                    OptionScore score = this.score;
                    int criterionIndex = score.criterionIndex;
                    DecisionLocalModel decision = this.decision;
                    OptionUpdateMapper criterionMapper = new OptionUpdateMapper(score, decision, 1);
                    // Only the criterion index is read here; neither kind uses the OptionScore's
                    // optionIndex or decisionId.
                    return OptionLocalModel.copy(option, null, null, ListExtensions.replaceAt(option.scores, criterionIndex, criterionMapper), null, false, 27);
                }
            default:
                {
                    OptionCriterionLocalModel criterion = (OptionCriterionLocalModel) input;
                    int newScore = this.score.score;
                    DecisionLocalModel decision = this.decision;
                    int minScore = decision.minimumOptionScore;
                    String criterionTitle = criterion.title;
                    int maxScore = decision.maximumOptionScore;
                    // Keeps the criterion title and takes the new score as given; the decision's
                    // minimum and maximum are only stored alongside it, not applied to it.
                    return new OptionCriterionLocalModel(criterionTitle, newScore, minScore, maxScore);
                }
        }
    }
}

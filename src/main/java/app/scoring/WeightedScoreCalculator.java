/*
 * For each score, the first criterion with an equal title supplies the weight, and Objects.equals
 * lets null titles match. Example: weights A=3 and B=2 with scores A=4, B=5 and C=1 give 12 + 10 +
 * 0 = 22; empty lists give 0.
 */
package app.scoring;

import decision.CriterionLocalModel;
import decision.OptionCriterionLocalModel;

import java.util.List;
import java.util.Objects;

/**
 * An option's weighted total: each score times the weight of the criterion of the same title; a
 * score whose criterion is missing adds nothing.
 */
public final class WeightedScoreCalculator {
    private WeightedScoreCalculator() {
    }

    public static int calculateWeightedScore(List criteria, List scores) {
        int total = 0;
        for (Object item : scores) {
            OptionCriterionLocalModel score = (OptionCriterionLocalModel) item;
            for (Object criterion : criteria) {
                if (Objects.equals(((CriterionLocalModel) criterion).title, score.title)) {
                    total += score.score * ((CriterionLocalModel) criterion).score;
                    break;
                }
            }
        }
        return total;
    }
}

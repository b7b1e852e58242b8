package tiebreaker;

import app.comparator.ScoreComparator;

import com.rendator.bestchoicemaker.R;

import decision.CriterionLocalModel;
import decision.WeightedOptionLocalModel;

import java.util.List;
import java.util.TreeSet;

/**
 * Ranks by the criteria of the highest weight first: the option with the higher weighted sum on
 * them comes first; when equal, the next lower weight decides, and so on.
 */
public final class CriteriaWeightTieBreaker extends TieBreakerType {
    public final List criteria;

    public CriteriaWeightTieBreaker(List criteria) {
        this.criteria = criteria;
    }

    @Override
    public ScoreComparator comparator() {
        TreeSet<Integer> weights = new TreeSet<>();
        for (Object criterion : criteria) {
            weights.add(((CriterionLocalModel) criterion).score);
        }
        return (first, second) -> {
            WeightedOptionLocalModel a = (WeightedOptionLocalModel) first;
            WeightedOptionLocalModel b = (WeightedOptionLocalModel) second;
            for (int weight : weights.descendingSet()) {
                int difference = 0;
                for (int i = 0; i < criteria.size(); i++) {
                    if (((CriterionLocalModel) criteria.get(i)).score == weight) {
                        difference += (scoreAt(b, i) - scoreAt(a, i)) * weight;
                    }
                }
                if (difference != 0) {
                    return difference;
                }
            }
            return 0;
        };
    }

    @Override
    public int commentId() {
        return R.string.tie_breaker_criteria_weight;
    }
}

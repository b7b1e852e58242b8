/*
 * Rule that walks the distinct criterion weights from heaviest to lightest and has
 * RealmConfigurator compare the two options on the criteria of each weight. The first weight that
 * gives a nonzero difference decides the order.
 */
package tiebreaker;

import app.comparator.ScoreComparator;
import app.decision.RealmConfigurator;

import com.rendator.bestchoicemaker.R;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import scoring.CriteriaWeights;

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
        CriteriaWeights weights = new CriteriaWeights(criteria);
        // The weight map is built here on its first read, and its keys are copied into a sorted
        // set, so each comparator() call captures the criteria weights as they are at that moment.
        // With no criteria the set is empty and every pair compares 0.
        TreeSet<Integer> byWeight = new TreeSet<>(((Map<Integer, ?>) weights.criteriaByWeight.getValue()).keySet());
        return (first, second) -> {
            // descendingSet visits the heaviest weight first: weights 3 and 1 are visited as 3,
            // then 1, and weight 1 is consulted only when weight 3 gives 0.
            for (int weight : byWeight.descendingSet()) {
                // The second option's weighted sum minus the first's: the higher sum ranks first.
                int difference = (Integer) new RealmConfigurator(weights, second, first, 1).invoke(weight);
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

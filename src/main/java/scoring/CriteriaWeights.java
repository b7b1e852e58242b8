/*
 * Groups criteria by weight: for each distinct weight it collects the list indices of the criteria
 * carrying it. The map is built only when criteriaByWeight is first read, so the list's contents
 * at that moment are what count.
 */
package scoring;

import app.provider.LazyValue;

import decision.CriterionLocalModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The criteria of a matrix decision grouped by weight, for the tie-break by criteria weight
 * (app.decision.RealmConfigurator kind 1 compares two options at one weight).
 */
public final class CriteriaWeights {
    /** Each weight, mapped to the indices of its criteria in the list; computed on first use. */
    public final LazyValue criteriaByWeight;

    public CriteriaWeights(List criteria) {
        this.criteriaByWeight = new LazyValue(() -> {
            Map<Integer, Set<Integer>> byWeight = new LinkedHashMap<>();
            for (int i = 0; i < criteria.size(); i++) {
                // Each element must be a CriterionLocalModel, and its score is the weight key.
                // Keys keep the order in which a weight first appears and indices keep list order,
                // so weights [3, 1, 3] give {3=[0, 2], 1=[1]}.
                byWeight.computeIfAbsent(((CriterionLocalModel) criteria.get(i)).score, weight -> new LinkedHashSet<>()).add(i);
            }
            return byWeight;
        });
    }
}

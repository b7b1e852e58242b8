/*
 * Checks that CriteriaWeightTieBreaker's comparator orders two options whose weighted sums tie at
 * the heaviest weight by their sums at the next lower weight.
 */
package tiebreaker;

import static org.junit.Assert.assertEquals;

import decision.CriterionLocalModel;
import decision.OptionCriterionLocalModel;
import decision.WeightedOptionLocalModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CriteriaWeightTieBreakerTest {
    /**
     * Scores are listed in the order of the test's criteria; the entries built here differ only in
     * their score.
     */
    static WeightedOptionLocalModel option(String title, int... scores) {
        List<OptionCriterionLocalModel> list = new ArrayList<>();
        for (int score : scores) list.add(new OptionCriterionLocalModel("c", score, 0, 10));
        return new WeightedOptionLocalModel(title, 0, false, "", list);
    }

    @Test
    public void aTieOnTheHighestWeightIsDecidedByTheNextOne() {
        List<CriterionLocalModel> criteria = List.of(new CriterionLocalModel("1", "Price", 3, 1, 5),
                new CriterionLocalModel("2", "Taste", 3, 1, 5), new CriterionLocalModel("3", "Size", 1, 1, 5));
        // Weight 3: 3*3 + 1*3 = 12 each; weight 1: B 2, A 0.
        WeightedOptionLocalModel a = option("A", 3, 1, 0), b = option("B", 1, 3, 2);
        // A mutable copy, since a List.of list cannot be sorted in place; a is placed first, so b
        // ending up first shows the comparator moved it.
        List<WeightedOptionLocalModel> ranked = new ArrayList<>(List.of(a, b));
        ranked.sort(new CriteriaWeightTieBreaker(criteria).comparator());
        assertEquals(List.of(b, a), ranked);
    }
}

/*
 * Orders objects in one of four ways, chosen by the variant field, with target holding what that
 * ordering needs. Variant 0 puts options with higher weighted scores first, using the criteria of
 * the decision in target. Variant 1 compares the strings a Function1 produces for each object.
 * Variant 2 runs a list of ScoreComparator and lets the first non-zero result decide. Any other
 * variant orders MaterialButtons by checked state, then pressed state, then their child index in a
 * toggle group.
 */
package app.decision.storage;

import app.comparator.ScoreComparator;
import decision.DecisionLocalModel;
import decision.OptionLocalModel;
import decision.WeightedOptionLocalModel;
import app.scoring.WeightedScoreCalculator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator {
    /**
     * Values 0, 1 and 2 pick their own branches; every other value runs the MaterialButton
     * ordering.
     */
    public final int variant;
    /**
     * Cast on every compare to the type its variant expects, so a mismatched target throws
     * ClassCastException there.
     */
    public final Object target;

    public OrderComparator(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // Higher weighted scores come first
                    OptionLocalModel secondOption = (OptionLocalModel) obj2;
                    List criteria = ((DecisionLocalModel) this.target).criteria;
                    // The second option's score is passed first, which reverses the order: scores
                    // 7 and 9 give compareValues(9, 7), which is positive, so the option scoring 7
                    // sorts after the one scoring 9.
                    return ComparisonsKt.compareValues(WeightedScoreCalculator.calculateWeightedScore(criteria, secondOption.scores), WeightedScoreCalculator.calculateWeightedScore(criteria, ((OptionLocalModel) obj).scores));
                }
            case 1:
                {
                    Object first = obj;
                    Function1 function = (Function1) this.target;
                    // Both keys are recomputed through function on every comparison.
                    String firstKey = function.invoke(first).toString();
                    Object second = obj2;
                    // Keys compare as strings, not numbers, so a key of "10" sorts before "9".
                    return ComparisonsKt.compareValues(firstKey, function.invoke(second).toString());
                }
            case 2:
                {
                    WeightedOptionLocalModel firstOption = (WeightedOptionLocalModel) obj;
                    WeightedOptionLocalModel secondOption = (WeightedOptionLocalModel) obj2;
                    ArrayList comparators = (ArrayList) this.target;
                    // The comparators list is a Collection, so its size is used here; the 10
                    // applies only to non-collections.
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comparators, 10));
                    // Every comparator runs, even after an earlier one has already decided the
                    // order.
                    for (ScoreComparator scoreComparator : (ArrayList<ScoreComparator>) comparators) {
                        results.add(Integer.valueOf(scoreComparator.compare(firstOption, secondOption)));
                    }
                    // The first comparator that tells the options apart decides the order
                    Iterator it = results.iterator();
                    Object next;
                    // Results [0, -3, 5] give -3; an empty list or all zeros leaves next null,
                    // which returns 0.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((Number) next).intValue() == 0);
                    Integer result = (Integer) next;
                    return result != null ? result.intValue() : 0;
                }
            default:
                {
                    MaterialButton materialButton = (MaterialButton) obj;
                    MaterialButton materialButton2 = (MaterialButton) obj2;
                    // The checked state is compared first, then the pressed state. In both, false sorts
                    // before true.
                    int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                    if (!(compareTo != 0)) {
                        compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                        if (!(compareTo != 0)) {
                            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                            // Index in the group's children breaks remaining ties. For checked
                            // states true and false, false.compareTo(true) is -1, so the unchecked
                            // button comes first.
                            compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                        }
                    }
                    return compareTo;
                }
        }
    }

    /**
     * Fixes variant 0 with the decision as target; calculator is not kept, since compare calls
     * WeightedScoreCalculator statically.
     */
    public OrderComparator(WeightedScoreCalculator calculator, DecisionLocalModel decision) {
        this.variant = 0;
        this.target = decision;
    }
}

/*
 * b is compared before a, so newer timestamps sort first: 200 comes before 100. kind does not
 * change the order, and items must be DecisionLocalModel.
 */
package app.sort;

import java.util.Comparator;

import decision.DecisionLocalModel;

/** Kind 4: the home list's order, the most recently changed decision first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((DecisionLocalModel) b).updatedTimestamp, ((DecisionLocalModel) a).updatedTimestamp);
    }
}

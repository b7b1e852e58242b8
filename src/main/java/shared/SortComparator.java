package shared;

import decision.WeightedOptionLocalModel;

import java.util.Comparator;

/**
 * Orders the options of a random decision for the results screen: highest score first, so the
 * picked winner leads; options of equal score keep their order.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((WeightedOptionLocalModel) b).score, ((WeightedOptionLocalModel) a).score);
    }
}

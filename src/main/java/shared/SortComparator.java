/*
 * One comparator whose ordering is chosen by kind at construction. Kind 3 compares slice geometry
 * values ascending, kind 5 compares spin times descending, and every other kind compares option
 * scores descending. Elements are cast according to the kind, so a list must hold only the type
 * its kind expects.
 */
package shared;

import app.chart.Slice;

import decision.WeightedOptionLocalModel;

import java.util.Comparator;

/**
 * The app's orderings, picked by kind. Kind 3 orders pie slices back to front, by the lower edge
 * of the slice on the tilted pie (Slice.geometry, the larger sine of its edge angles), so nearer
 * slices paint over farther ones. Kind 6 orders the options of a random decision for the results
 * screen: highest score first, so the picked winner leads; options of equal score keep their order.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            // Ascending order, so the slice with the smaller geometry value sorts earlier.
            return Float.compare((Float) ((Slice) a).geometry.getValue(), (Float) ((Slice) b).geometry.getValue());
        }
        if (kind == 5) {
            // The spin history, newest first.
            return Long.compare(((decision.RandomResultLocalModel) b).timeMade, ((decision.RandomResultLocalModel) a).timeMade);
        }
        // Every kind other than 3 and 5 lands here. b comes first in the call, so with a scoring 5
        // and b scoring 8, Integer.compare(8, 5) = 1 and the 8 sorts first; equal scores give 0.
        return Integer.compare(((WeightedOptionLocalModel) b).score, ((WeightedOptionLocalModel) a).score);
    }
}

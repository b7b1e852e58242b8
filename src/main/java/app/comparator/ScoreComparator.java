package app.comparator;

import java.util.Comparator;

/**
 * Orders two ranked options (WeightedOptionLocalModel): negative when the first ranks higher.
 */
public interface ScoreComparator extends Comparator {
}

/*
 * Rule that ranks purely by total score, highest first. Its comment id is 0, so resolve gives
 * every option, the winner included, an empty comment.
 */
package tiebreaker;

import app.comparator.ScoreComparator;

import decision.WeightedOptionLocalModel;

/**
 * Ranks by weighted total, highest first. When it decides there is no tie, so no comment.
 */
public final class BasicTieBreaker extends TieBreakerType {
    public static final BasicTieBreaker INSTANCE = new BasicTieBreaker();

    private BasicTieBreaker() {
    }

    @Override
    public ScoreComparator comparator() {
        // Putting b before a gives descending order: totals 12 and 9 give Integer.compare(9, 12) =
        // -1, so the 12 ranks first.
        return (a, b) -> Integer.compare(((WeightedOptionLocalModel) b).score, ((WeightedOptionLocalModel) a).score);
    }

    @Override
    public int commentId() {
        return 0;
    }
}

/*
 * Rule that ranks nothing: its comparator calls every pair equal, so a stable sort leaves the list
 * in its incoming order. resolve then gives the first option the random-pick comment.
 */
package tiebreaker;

import app.comparator.ScoreComparator;

import com.rendator.bestchoicemaker.R;

/**
 * Used when no rule separates the tied options: their shuffled order stands, so the winner is
 * picked at random.
 */
public final class FallbackTieBreaker extends TieBreakerType {
    public static final FallbackTieBreaker INSTANCE = new FallbackTieBreaker();

    private FallbackTieBreaker() {
    }

    @Override
    public ScoreComparator comparator() {
        return (a, b) -> 0;
    }

    @Override
    public int commentId() {
        return R.string.tie_breaker_random;
    }
}

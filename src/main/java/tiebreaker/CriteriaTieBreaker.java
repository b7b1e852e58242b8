/*
 * Rule that counts, over each criterion index, which of the two options scores higher; the option
 * that wins more criteria ranks first. Scores are read with scoreAt from TieBreakerType, so a
 * missing score counts as 0.
 */
package tiebreaker;

import app.comparator.ScoreComparator;

import com.rendator.bestchoicemaker.R;

import decision.WeightedOptionLocalModel;

import java.util.List;

/**
 * Ranks first the option that scores higher than the other on more criteria.
 */
public final class CriteriaTieBreaker extends TieBreakerType {
    public final List criteria;

    public CriteriaTieBreaker(List criteria) {
        this.criteria = criteria;
    }

    @Override
    public ScoreComparator comparator() {
        return (first, second) -> {
            WeightedOptionLocalModel a = (WeightedOptionLocalModel) first;
            WeightedOptionLocalModel b = (WeightedOptionLocalModel) second;
            int balance = 0;
            for (int i = 0; i < criteria.size(); i++) {
                // Each criterion adds -1, 0 or +1, so a negative total puts a first. An option a
                // scoring [4, 0] against b's [3, 3] gives -1 + 1 = 0, a tie, however large the
                // differences.
                balance += Integer.signum(scoreAt(b, i) - scoreAt(a, i));
            }
            return balance;
        };
    }

    @Override
    public int commentId() {
        return R.string.tie_breaker_criteria;
    }
}

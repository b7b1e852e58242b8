/*
 * Base for ranking rules: each rule supplies a comparator and a comment id. resolve turns an
 * already sorted list into new WeightedOptionLocalModel copies with the winner flag and comment
 * set. scoreAt lets subclasses in the package read one criterion score without running past the
 * list.
 */
package tiebreaker;

import android.content.res.Resources;

import app.comparator.ScoreComparator;

import decision.OptionCriterionLocalModel;
import decision.WeightedOptionLocalModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One rule that ranks the options of a matrix decision. The result use case sorts with the rules in
 * order (Basic, Criteria, CriteriaWeight); the first rule that alone orders the options tied on the
 * top total is the deciding one, and Fallback decides when none does (the shuffled order stands).
 */
public abstract class TieBreakerType {
    public abstract ScoreComparator comparator();

    /**
     * String resource explaining why the winner won the tie, or 0 when there is nothing to explain.
     */
    public abstract int commentId();

    /**
     * Flags the first of the ranked options as the winner; the winner gets this rule's comment, the
     * others an empty one. source is the Resources the comment is read from.
     */
    public ArrayList resolve(List sortedAll, Object source) {
        ArrayList results = new ArrayList(sortedAll.size());
        for (int i = 0; i < sortedAll.size(); i++) {
            WeightedOptionLocalModel option = (WeightedOptionLocalModel) sortedAll.get(i);
            // Only index 0 can get a comment, and only when the rule has one; the Resources lookup
            // never happens for the other options or for a rule with id 0. An empty list gives an
            // empty result without touching source.
            String comment = i == 0 && commentId() != 0 ? ((Resources) source).getString(commentId()) : "";
            // New objects are built rather than the inputs changed; title, score and scores are
            // carried over, so the input objects keep their old winner flags.
            results.add(new WeightedOptionLocalModel(option.title, option.score, i == 0, comment, option.scores));
        }
        return results;
    }

    /**
     * The option's score on the criterion at index, 0 when it has none there.
     */
    static int scoreAt(WeightedOptionLocalModel option, int index) {
        List scores = option.scores;
        // A list shorter than the criteria, for example two scores asked for index 2, yields 0
        // instead of an IndexOutOfBoundsException.
        return index < scores.size() ? ((OptionCriterionLocalModel) scores.get(index)).score : 0;
    }
}

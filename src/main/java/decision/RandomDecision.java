/*
 * Carries a decision's title, criterion and option titles and a list of past result strings,
 * exposing the first three through the DecisionContent getters. resultHistory is not part of the
 * base class and is exposed only as a public field. equals and hashCode cover all four fields.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RandomDecision extends DecisionContent {
    public final String decisionTitle;
    public final List<String> criteria;
    public final List<String> options;
    /**
     * Declared as ArrayList, so callers must pass that concrete type rather than any List.
     */
    public final ArrayList<String> resultHistory;

    @Override
    public final Collection getCriteria() {
        return this.criteria;
    }

    @Override
    public final String getTitle() {
        return this.decisionTitle;
    }

    /**
     * Only decisionTitle is null-checked; criteria, options and resultHistory must be non-null
     * because equals and hashCode call methods on each of them directly.
     */
    public RandomDecision(String decisionTitle, List<String> criteria, List<String> options, ArrayList<String> resultHistory) {
        super();
        Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
        this.decisionTitle = decisionTitle;
        this.criteria = criteria;
        this.options = options;
        this.resultHistory = resultHistory;
    }

    @Override
    public final List<String> getOptions() {
        return this.options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RandomDecision)) {
            return false;
        }
        RandomDecision other = (RandomDecision) o;
        if (!Intrinsics.areEqual(this.decisionTitle, other.decisionTitle)) {
            return false;
        }
        if (!this.criteria.equals(other.criteria)) {
            return false;
        }
        if (!this.options.equals(other.options)) {
            return false;
        }
        if (!this.resultHistory.equals(other.resultHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.decisionTitle.hashCode() * 31;
        return (((((titleHash + this.criteria.hashCode()) * 31) + this.options.hashCode()) * 31) + this.resultHistory.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with Random rather than the class name.
        return "Random(decisionTitle=" + this.decisionTitle + ", criteria=" + this.criteria + ", options=" + this.options + ", resultHistory=" + this.resultHistory + ")";
    }
}

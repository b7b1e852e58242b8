/*
 * Holds a decision made by random choice: a title, a list of options and a history list. It
 * extends DecisionModel by returning the stored title. copyWithHistory builds a new instance that
 * keeps the title and options but takes a new history list, leaving the source instance unchanged.
 */
package app.decision.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RandomDecision extends DecisionModel {
    public final String decisionTitle;
    public final List history;
    public final List options;

    public RandomDecision(String decisionTitle, List options, List history) {
        super();
        Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
        this.decisionTitle = decisionTitle;
        this.options = options;
        this.history = history;
    }

    /**
     * The options list reference is shared between the source and the copy, so both see later
     * changes to it. newHistory is passed on without a null check.
     */
    public static RandomDecision copyWithHistory(RandomDecision randomDecision, List newHistory) {
        String decisionTitle = randomDecision.decisionTitle;
        List options = randomDecision.options;
        Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
        return new RandomDecision(decisionTitle, options, newHistory);
    }

    @Override // app.decision.model.DecisionModel
    public String getDecisionTitle() {
        return this.decisionTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RandomDecision)) {
            return false;
        }
        RandomDecision randomDecision = (RandomDecision) other;
        if (!Intrinsics.areEqual(this.decisionTitle, randomDecision.decisionTitle) || !Intrinsics.areEqual(this.options, randomDecision.options) || !Intrinsics.areEqual(this.history, randomDecision.history)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines decisionTitle, options and history with factor 31 in that order, adding the
        // history hash last.
        return this.history.hashCode() + ((this.options.hashCode() + (this.decisionTitle.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Random(decisionTitle=" + this.decisionTitle + ", options=" + this.options + ", history=" + this.history + ')';
    }
}

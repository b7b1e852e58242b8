/*
 * Carries a decision's title with its criterion and option titles as plain strings, exposing them
 * through the DecisionContent getters. It holds no scores; equality and hashing cover the three
 * fields.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class MatrixDecision extends DecisionContent {
    public final String decisionTitle;
    public final List<String> criteria;
    public final List<String> options;

    @Override
    public final Collection getCriteria() {
        return this.criteria;
    }

    @Override
    public final String getTitle() {
        return this.decisionTitle;
    }

    public MatrixDecision(String decisionTitle, List<String> criteria, List<String> options) {
        super();
        // decisionTitle and options are null-checked but criteria is not, although equals and
        // hashCode call criteria.equals and criteria.hashCode directly and so need it non-null.
        Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
        Intrinsics.checkNotNullParameter(options, "options");
        this.decisionTitle = decisionTitle;
        this.criteria = criteria;
        this.options = options;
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
        if (!(o instanceof MatrixDecision)) {
            return false;
        }
        MatrixDecision other = (MatrixDecision) o;
        if (!Intrinsics.areEqual(this.decisionTitle, other.decisionTitle)) {
            return false;
        }
        if (!this.criteria.equals(other.criteria)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (((this.decisionTitle.hashCode() * 31) + this.criteria.hashCode()) * 31) + this.options.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with Matrix rather than the class name.
        return "Matrix(decisionTitle=" + this.decisionTitle + ", criteria=" + this.criteria + ", options=" + this.options + ")";
    }
}

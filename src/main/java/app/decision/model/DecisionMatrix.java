/*
 * Holds a decision shown as a matrix: the decision title, the winning option's title, and lists of
 * criteria titles, option values, option colours and options. It extends DecisionModel by
 * returning the stored title from getDecisionTitle. Equality, hashing and the text form use all
 * six fields, so two matrices are equal only when both titles match and each list equals its
 * counterpart.
 */
package app.decision.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DecisionMatrix extends DecisionModel {
    public final List optionColors;
    public final ArrayList options;
    public final ArrayList criteriaTitles;
    public final String decisionTitle;
    public final ArrayList optionValues;
    public final String winningOptionTitle;

    /**
     * Null checks cover the two titles and optionColors. The ArrayList arguments are stored by
     * reference, so later changes the caller makes to them show through this object.
     */
    public DecisionMatrix(String decisionTitle, String winningOptionTitle, ArrayList criteriaTitles, ArrayList optionValues, List optionColors, ArrayList options) {
        super();
        Intrinsics.checkNotNullParameter(decisionTitle, "decisionTitle");
        Intrinsics.checkNotNullParameter(winningOptionTitle, "winningOptionTitle");
        Intrinsics.checkNotNullParameter(optionColors, "optionColors");
        this.decisionTitle = decisionTitle;
        this.winningOptionTitle = winningOptionTitle;
        this.criteriaTitles = criteriaTitles;
        this.optionValues = optionValues;
        this.optionColors = optionColors;
        this.options = options;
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
        if (!(other instanceof DecisionMatrix)) {
            return false;
        }
        DecisionMatrix decisionMatrix = (DecisionMatrix) other;
        if (!Intrinsics.areEqual(this.decisionTitle, decisionMatrix.decisionTitle) || !Intrinsics.areEqual(this.winningOptionTitle, decisionMatrix.winningOptionTitle) || !this.criteriaTitles.equals(decisionMatrix.criteriaTitles) || !this.optionValues.equals(decisionMatrix.optionValues) || !Intrinsics.areEqual(this.optionColors, decisionMatrix.optionColors) || !this.options.equals(decisionMatrix.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor-argument order, multiplying the running value by 31
        // before each addition: decisionTitle, winningOptionTitle, criteriaTitles, optionValues,
        // optionColors, then options, which is added last with no further multiply.
        int iCombineHash = (this.decisionTitle.hashCode() * 31 + this.winningOptionTitle.hashCode()) * 31;
        return this.options.hashCode() + ((this.optionColors.hashCode() + ((this.optionValues.hashCode() + ((this.criteriaTitles.hashCode() + iCombineHash) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Matrix(decisionTitle=" + this.decisionTitle + ", winningOptionTitle=" + this.winningOptionTitle + ", criteriaTitles=" + this.criteriaTitles + ", optionValues=" + this.optionValues + ", optionColors=" + this.optionColors + ", options=" + this.options + ')';
    }
}

/*
 * Immutable value that pairs a title string with an integer score. Equality, hashing and the text
 * form all use both fields, so two instances with the same title and score are interchangeable as
 * map keys or in list comparisons.
 */
package app.decision.model;

import kotlin.jvm.internal.Intrinsics;

public final class CriterionTitleModel {
    public final int score;
    public final String title;

    public CriterionTitleModel(String title, int score) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CriterionTitleModel)) {
            return false;
        }
        CriterionTitleModel criterionTitleModel = (CriterionTitleModel) other;
        if (!Intrinsics.areEqual(this.title, criterionTitleModel.title) || this.score != criterionTitleModel.score) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title hash times 31 plus the score; for example, a title hashing to 2 with score 5 gives
        // 67.
        return (this.title.hashCode() * 31) + this.score;
    }

    @Override
    public String toString() {
        return "CriterionTitlePresentationModel(title=" + this.title + ", score=" + this.score + ')';
    }
}

/*
 * Immutable value that pairs an option title with an integer colour. It is compared, hashed and
 * printed by both fields, so entries with the same title and colour are treated as equal.
 */
package app.decision.model;

import kotlin.jvm.internal.Intrinsics;

public final class RandomOptionUiModel {
    public final int color;
    public final String title;

    public RandomOptionUiModel(String title, int color) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RandomOptionUiModel)) {
            return false;
        }
        RandomOptionUiModel randomOptionUiModel = (RandomOptionUiModel) other;
        if (!Intrinsics.areEqual(this.title, randomOptionUiModel.title) || this.color != randomOptionUiModel.color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title hash times 31 plus the colour. The colour int is added as is, so large packed
        // colour values can make the sum overflow and wrap, which does no harm for hashing.
        return (this.title.hashCode() * 31) + this.color;
    }

    @Override
    public String toString() {
        return "RandomOptionUiModel(title=" + this.title + ", color=" + this.color + ')';
    }
}

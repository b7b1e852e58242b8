/*
 * An immutable pair of a non-null title and a criteria count. equals, hashCode and toString are
 * all built from both fields.
 */
package app.option.model;

import kotlin.jvm.internal.Intrinsics;

public final class OptionModel {
    public final int criteriaCount;
    public final String title;

    public OptionModel(String title, int criteriaCount) {
        // A null title fails here with an exception naming "title", so the other methods can
        // safely call title.hashCode().
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.criteriaCount = criteriaCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionModel)) {
            return false;
        }
        OptionModel optionModel = (OptionModel) other;
        return Intrinsics.areEqual(this.title, optionModel.title) && this.criteriaCount == optionModel.criteriaCount;
    }

    public final int hashCode() {
        // hash = title.hashCode() * 31 + criteriaCount. For example, "ab" gives 3105, then 3105 *
        // 31 + 2 = 96257. Int overflow wraps silently.
        return (this.title.hashCode() * 31) + this.criteriaCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OptionApiModel(title=");
        sb.append(this.title);
        sb.append(", criteriaCount=");
        sb.append(this.criteriaCount);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Immutable view state for an option's title, subtitle and list of criteria. It has value equality
 * over all three fields and a readable toString.
 */
package app.presentation;

import java.util.ArrayList;

public final class OptionScoreUiModel {
    public final String title;
    public final String subtitle;
    public final ArrayList criteria;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionScoreUiModel)) {
            return false;
        }

        OptionScoreUiModel optionScoreUiModel = (OptionScoreUiModel) obj;
        if (this.title.equals(optionScoreUiModel.title) &&
            kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, optionScoreUiModel.subtitle) &&
            this.criteria.equals(optionScoreUiModel.criteria)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds title, then subtitle, then criteria with the factor 31. The list hash depends on
        // element order and on each element's hashCode.
        return this.criteria.hashCode() + (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        ArrayList criteria = this.criteria;
        StringBuilder sb = new StringBuilder("OptionScoreUiModel(title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", criteria=");
        sb.append(criteria);
        sb.append(")");
        return sb.toString();
    }

    public OptionScoreUiModel(String title, String subtitle, ArrayList criteria) {
        // Only subtitle is null-checked; title and criteria are stored as given. equals and
        // hashCode call methods on title, subtitle and criteria, so all three must be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.criteria = criteria;
    }
}

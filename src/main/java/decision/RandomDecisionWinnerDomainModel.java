/*
 * Pairs a decision id with the title of the option chosen for it, as an immutable value compared
 * and hashed on both strings.
 */
package decision;

import kotlin.jvm.internal.Intrinsics;

public final class RandomDecisionWinnerDomainModel {
    public final String decisionId;
    public final String optionTitle;

    /**
     * Both strings are null-checked, so hashCode can call hashCode on each field without a null
     * guard.
     */
    public RandomDecisionWinnerDomainModel(String decisionId, String optionTitle) {
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
        this.decisionId = decisionId;
        this.optionTitle = optionTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RandomDecisionWinnerDomainModel)) {
            return false;
        }
        RandomDecisionWinnerDomainModel other = (RandomDecisionWinnerDomainModel) o;
        if (!Intrinsics.areEqual(this.decisionId, other.decisionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionTitle, other.optionTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined as decisionId.hashCode() * 31 + optionTitle.hashCode(), so
        // swapping the two strings usually changes the result.
        return (this.decisionId.hashCode() * 31) + this.optionTitle.hashCode();
    }

    @Override
    public final String toString() {
        return "RandomDecisionWinnerDomainModel(decisionId=" + this.decisionId + ", optionTitle=" + this.optionTitle + ")";
    }
}

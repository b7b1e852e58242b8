/*
 * Immutable value that names an option by its title within one decision. Equality and hashing
 * cover both fields, so two instances with the same id and title compare equal.
 */
package app.decision.domain;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteOptionData {
    public final String decisionId;
    public final String optionTitle;

    /**
     * A null decisionId or optionTitle is rejected with an exception before any field is set.
     */
    public DeleteOptionData(String decisionId, String optionTitle) {
        Intrinsics.checkNotNullParameter(decisionId, "decisionId");
        Intrinsics.checkNotNullParameter(optionTitle, "optionTitle");
        this.decisionId = decisionId;
        this.optionTitle = optionTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteOptionData)) {
            return false;
        }
        DeleteOptionData deleteOptionData = (DeleteOptionData) obj;
        if (!Intrinsics.areEqual(this.decisionId, deleteOptionData.decisionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.optionTitle, deleteOptionData.optionTitle);
    }

    @Override
    public int hashCode() {
        // Equals 31 × the decisionId hash + the optionTitle hash, so swapping the two strings
        // changes the result.
        return this.optionTitle.hashCode() + (this.decisionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteOptionData(decisionId=");
        sb.append(this.decisionId);
        sb.append(", optionTitle=");
        sb.append(this.optionTitle);
        sb.append(")");
        return sb.toString();
    }
}

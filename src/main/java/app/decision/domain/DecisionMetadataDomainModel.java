/*
 * Immutable pair of a decision's title and type, with value equality on both fields.
 */
package app.decision.domain;

import decision.DecisionType;

import java.util.Objects;

public final class DecisionMetadataDomainModel {

    public final String title;

    public final DecisionType type;

    public DecisionMetadataDomainModel(String title, DecisionType type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecisionMetadataDomainModel)) {
            return false;
        }
        DecisionMetadataDomainModel decisionMetadataDomainModel = (DecisionMetadataDomainModel) other;
        return Objects.equals(this.title, decisionMetadataDomainModel.title) && this.type == decisionMetadataDomainModel.type;
    }

    @Override
    public int hashCode() {
        // Title hash times 31 plus the type's hash; both fields must be non-null here, and an
        // enum's hash is identity-based, so the value can differ between runs.
        return this.type.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DecisionMetadataDomainModel(title=" + this.title + ", type=" + this.type + ")";
    }
}

/*
 * Input to DecisionSettingsLoader.process: the id to look up, the title exactly as typed (it is
 * trimmed there), the target type and the confirmation flag. It behaves as a value: equals,
 * hashCode and toString cover all four fields.
 */
package app.decision.domain;

import decision.DecisionType;

import java.util.Objects;

/**
 * New title and type for a stored decision. confirmed is true once the user agreed to lose the
 * criteria of a matrix decision turned random.
 */
public final class UpdateDecision {
    public final String decisionId;
    public final String title;
    public final DecisionType type;
    public final boolean confirmed;

    public UpdateDecision(String decisionId, String title, DecisionType type, boolean confirmed) {
        this.decisionId = decisionId;
        this.title = title;
        this.type = type;
        this.confirmed = confirmed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateDecision)) {
            return false;
        }
        UpdateDecision update = (UpdateDecision) other;
        // Objects.equals lets null ids or titles compare without throwing; type is compared by
        // reference.
        return Objects.equals(this.decisionId, update.decisionId) && Objects.equals(this.title, update.title) && this.type == update.type && this.confirmed == update.confirmed;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal updates always hash alike.
        return Objects.hash(this.decisionId, this.title, this.type, this.confirmed);
    }

    @Override
    public String toString() {
        return "UpdateDecision(decisionId=" + this.decisionId + ", title=" + this.title + ", type=" + this.type + ", confirmed=" + this.confirmed + ")";
    }
}

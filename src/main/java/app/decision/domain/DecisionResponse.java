/*
 * Wraps the one flag that DecisionSettingsLoader.process returns. Equality, hashing and toString
 * depend on that flag alone, so any two responses with the same value are interchangeable.
 */
package app.decision.domain;

/**
 * Outcome of an UpdateDecision. success is true when nothing was changed because turning a matrix
 * decision with criteria into a random one must be confirmed first (the caller asks, then sends the
 * update again confirmed); false when the decision was updated.
 */
public final class DecisionResponse {
    public final boolean success;

    public DecisionResponse(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecisionResponse && ((DecisionResponse) other).success == this.success;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public String toString() {
        return "DecisionResponse(success=" + this.success + ")";
    }
}

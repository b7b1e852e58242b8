/*
 * Each constant carries an explicit int code, 0 to 3, matching its ordinal here; any new constant
 * needs a code that no other constant uses.
 */
package decision.model.properties;

/**
 * Stored state of a decision: DecisionDataModel keeps value in internalState. The local model's
 * decision.DecisionState has the same constants in the same order.
 */
public enum DecisionState {
    DRAFT(0),
    COMPLETE(1),
    DELETED(2),
    NOT_FOUND(3);

    public final int value;

    DecisionState(int value) {
        this.value = value;
    }
}

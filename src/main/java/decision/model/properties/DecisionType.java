/*
 * Codes are explicit, not ordinals: UNDEFINED is 999, not 2, so its value and ordinal() differ.
 */
package decision.model.properties;

/**
 * Stored type of a decision: DecisionDataModel keeps value in internalType. The local model's
 * decision.DecisionType has the same constants in the same order.
 */
public enum DecisionType {
    RANDOM(0),
    MATRIX(1),
    UNDEFINED(999);

    public final int value;

    DecisionType(int value) {
        this.value = value;
    }
}

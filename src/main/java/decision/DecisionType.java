/*
 * Kinds of decision a model can record in its type field.
 */
package decision;

public enum DecisionType {
    RANDOM,
    MATRIX,
    UNDEFINED
}

/*
 * Four states a decision model can record in its state field.
 */
package decision;

public enum DecisionState {
    DRAFT,
    COMPLETE,
    DELETED,
    NOT_FOUND
}

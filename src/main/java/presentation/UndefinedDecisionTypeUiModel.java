/*
 * Fixed button states for an UNDEFINED decision: both the primary and the secondary button report
 * disabled. INSTANCE is the single shared object, since the class keeps no state.
 */
package presentation;

/**
 * The new-decision step shows a decision of type UNDEFINED.
 */
public final class UndefinedDecisionTypeUiModel implements app.presentation.ButtonStatus {
    public static final UndefinedDecisionTypeUiModel INSTANCE = new UndefinedDecisionTypeUiModel();

    /** The label over the random button shows for a random decision. */
    @Override
    public boolean isPrimaryEnabled() {
        return false;
    }

    /** The label over the matrix button shows for a matrix decision. */
    @Override
    public boolean isSecondaryEnabled() {
        return false;
    }
}

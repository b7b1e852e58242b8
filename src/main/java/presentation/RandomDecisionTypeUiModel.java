/*
 * Fixed button states for a RANDOM decision: the primary button reports enabled and the secondary
 * one disabled. INSTANCE is the single shared object, since the class keeps no state.
 */
package presentation;

/**
 * The new-decision step shows a decision of type RANDOM.
 */
public final class RandomDecisionTypeUiModel implements app.presentation.ButtonStatus {
    public static final RandomDecisionTypeUiModel INSTANCE = new RandomDecisionTypeUiModel();

    /** The label over the random button shows for a random decision. */
    @Override
    public boolean isPrimaryEnabled() {
        return true;
    }

    /** The label over the matrix button shows for a matrix decision. */
    @Override
    public boolean isSecondaryEnabled() {
        return false;
    }
}

package presentation;

/**
 * The new-decision step shows a decision of type RANDOM.
 */
public final class FirstDecisionTypeUiModel implements app.presentation.ButtonStatus {
    public static final FirstDecisionTypeUiModel INSTANCE = new FirstDecisionTypeUiModel();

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

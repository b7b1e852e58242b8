package presentation;

/**
 * The new-decision step shows a decision of type UNDEFINED.
 */
public final class ThirdDecisionTypeUiModel implements app.presentation.ButtonStatus {
    public static final ThirdDecisionTypeUiModel INSTANCE = new ThirdDecisionTypeUiModel();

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

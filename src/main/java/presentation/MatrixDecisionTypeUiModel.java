/*
 * Both flags are constants, shared by every use of the single INSTANCE. The primary flag is always
 * false and the secondary flag is always true.
 */
package presentation;

/**
 * The new-decision step shows a decision of type MATRIX.
 */
public final class MatrixDecisionTypeUiModel implements app.presentation.ButtonStatus {
    public static final MatrixDecisionTypeUiModel INSTANCE = new MatrixDecisionTypeUiModel();

    /** The label over the random button shows for a random decision. */
    @Override
    public boolean isPrimaryEnabled() {
        return false;
    }

    /** The label over the matrix button shows for a matrix decision. */
    @Override
    public boolean isSecondaryEnabled() {
        return true;
    }
}

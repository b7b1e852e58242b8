package presentation;

/**
 * The new-decision step shows a decision of type MATRIX.
 */
public final class SecondDecisionTypeUiModel {
    public static final SecondDecisionTypeUiModel INSTANCE = new SecondDecisionTypeUiModel();
}

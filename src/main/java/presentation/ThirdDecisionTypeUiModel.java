package presentation;

/**
 * The new-decision step shows a decision of type UNDEFINED.
 */
public final class ThirdDecisionTypeUiModel {
    public static final ThirdDecisionTypeUiModel INSTANCE = new ThirdDecisionTypeUiModel();
}

package presentation;

/**
 * The new-decision step shows a decision of type RANDOM.
 */
public final class FirstDecisionTypeUiModel {
    public static final FirstDecisionTypeUiModel INSTANCE = new FirstDecisionTypeUiModel();
}

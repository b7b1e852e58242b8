package navigation;

/**
 * The new-decision step goes on after saving its draft.
 */
public final class ProceedEvent implements wizard.WizardPresentationModel {
}

package navigation;

/**
 * The new-decision step goes back: its decision was already created.
 */
public final class BackUiModel implements wizard.WizardPresentationModel {
}

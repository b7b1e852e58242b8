package app.event;

/**
 * A wizard step asks to go back one step (ToggleBase.reset posts a new one each time).
 */
public final class ResetEvent implements wizard.WizardPresentationModel {
}

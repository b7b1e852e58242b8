package wizard;

/**
 * What a wizard step asks the screen to do next (close the wizard, go back...).
 */
public interface WizardPresentationModel extends app.action.PresentationAction, actions.ActionPresentationModel {
}

package actions;

/** WizardActionDispatcher's name for a view model's presentation action (app.action.PresentationAction). */
public interface ActionPresentationModel {
}

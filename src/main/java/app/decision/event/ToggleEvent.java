package app.decision.event;

/**
 * Where the wizard goes next, published by WizardViewModel on its event stream.
 */
public abstract class ToggleEvent implements app.destination.PresentationDestination {
}

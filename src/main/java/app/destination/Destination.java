package app.destination;

/** Where a wizard screen goes next, as its event stream (WizardViewModel.eventStream) carries it. */
public interface Destination {
}

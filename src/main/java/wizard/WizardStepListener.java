package wizard;

/** Implemented by MainActivity as the wizard steps' host. */
public interface WizardStepListener {
}

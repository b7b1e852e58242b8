package wizard;

/** Implemented by MainActivity as the help wizard's host. */
public interface HelpWizardHost {
}

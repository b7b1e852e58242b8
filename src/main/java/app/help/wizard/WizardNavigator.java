package app.help.wizard;

/** A wizard screen's injector: the fragment component implements it. */
public interface WizardNavigator {
}

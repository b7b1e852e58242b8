package app.help.wizard;

/** DecisionEditFragment's injector: the fragment component implements it. */
public interface DecisionEditEntryPoint {
}

package app.help.wizard;

/** OptionScoresFragment's injector: the fragment component implements it. */
public interface OptionScoresEntryPoint {
}

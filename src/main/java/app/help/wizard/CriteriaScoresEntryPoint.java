package app.help.wizard;

/** CriteriaScoresFragment's injector: the fragment component implements it. */
public interface CriteriaScoresEntryPoint {
}

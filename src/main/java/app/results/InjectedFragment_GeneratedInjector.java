package app.results;

/** What the fragment component offers DecisionFragment's injection (Hilt's generated injector). */
public interface InjectedFragment_GeneratedInjector {
}

package app.results;

/** The results screen's injector (DecisionFragment): the fragment component implements it. */
public interface DecisionHost extends InjectedFragment_GeneratedInjector {
}

package app.decision3;

/** The results screen's injector (DecisionFragment): the fragment component implements it. */
public interface DecisionHost extends InjectedFragment_GeneratedInjector {
}

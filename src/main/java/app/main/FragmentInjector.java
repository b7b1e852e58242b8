package app.main;

/** DecisionListFragment's injector, as Hilt generates it (implemented by its fragment component). */
public interface FragmentInjector {
}

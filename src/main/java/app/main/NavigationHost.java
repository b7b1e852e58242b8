package app.main;

/** The home list's injector (DecisionListFragment): the fragment component implements it. */
public interface NavigationHost {
}

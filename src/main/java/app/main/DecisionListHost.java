package app.main;

/** Implemented by MainActivity as the home screen's host. */
public interface DecisionListHost {
}

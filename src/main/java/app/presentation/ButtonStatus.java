package app.presentation;

/** The new-decision step's name for ActionStatus: which type's label shows (primary: random, secondary: matrix). */
public interface ButtonStatus extends ActionStatus {
}

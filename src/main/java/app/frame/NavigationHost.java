package app.frame;

/** A wizard step's host (the activity that shows the steps). */
public interface NavigationHost {
}

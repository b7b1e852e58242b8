/*
 * Joins closing and stepping back into one type and adds a stop callback.
 */
package app.listener;

/** A wizard step that closes the wizard (deleting the draft or not) and steps back when asked. */
public interface BackHandler extends DecisionChangeListener, ScreenLifecycleListener {
    void onScreenStop();
}

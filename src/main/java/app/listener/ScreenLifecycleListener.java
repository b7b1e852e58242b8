/*
 * A single no-argument callback; the screen decides what stepping back means.
 */
package app.listener;

/** A wizard screen that steps back when asked (the back action of a wizard dialog). */
public interface ScreenLifecycleListener {
    void onBack();
}

/*
 * Two no-argument callbacks, onStart and onStop, for implementers to fill.
 */
package app.event;

public interface Listener {
    void onStart();

    void onStop();
}

/*
 * Takes no arguments and returns nothing; the implementer decides what a tap does.
 */
package app.seekbar;

/**
 * Called when a touch on a BubbleSeekBar ends without having moved the thumb (a tap).
 */
public interface TouchCallback {
    void onTouchEnded();
}

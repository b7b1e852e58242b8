/*
 * Seek bar listener that forwards every event to an optional wrapped listener and spots touches
 * that did not move the thumb. The flag is cleared when tracking starts and set by any progress
 * change. When tracking stops with the flag still clear, the owning BubbleSeekBar's TouchCallback
 * is told the touch ended.
 */
package app.seekbar;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

public final class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * False from the start of a touch until the first progress change during it.
     */
    public boolean progressChanged;
    public final SeekBar.OnSeekBarChangeListener wrappedListener;
    public final BubbleSeekBar bubbleSeekBar;

    public SeekBarTouchListener(SeekBar.OnSeekBarChangeListener wrappedListener, BubbleSeekBar bubbleSeekBar) {
        this.wrappedListener = wrappedListener;
        this.bubbleSeekBar = bubbleSeekBar;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // This is set whatever fromUser is, so a change made from code during a touch also stops
        // it from counting as a click.
        this.progressChanged = true;
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.progressChanged = false;
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // A touch that did not move the thumb counts as a click.
        if (!this.progressChanged) {
            // The click callback runs before the wrapped listener's own stop callback.
            this.bubbleSeekBar.getOnClickListener().onTouchEnded();
        }
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    }
}

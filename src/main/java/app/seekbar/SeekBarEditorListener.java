/*
 * Seek bar listener that passes each event on to an optional wrapped listener. On each progress
 * change it first calls SeekBarEditor.applyEditText with its editor and only then notifies the
 * wrapped listener.
 */
package app.seekbar;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;

public final class SeekBarEditorListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarEditor editor;
    /**
     * May be null, in which case progress changes only reach the editor.
     */
    public final SeekBar.OnSeekBarChangeListener wrappedListener;

    public SeekBarEditorListener(SeekBarEditor seekBarEditor, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.editor = seekBarEditor;
        this.wrappedListener = onSeekBarChangeListener;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Runs before forwarding, so the wrapped listener is notified after the editor call has
        // finished.
        SeekBarEditor.applyEditText(this.editor);
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Unlike the other callbacks, seekBar is not checked for null here.
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.wrappedListener;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    }
}

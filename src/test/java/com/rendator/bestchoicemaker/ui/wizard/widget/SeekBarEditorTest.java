/*
 * Checks SeekBarEditor's typed entry: a tap on the seek bar's thumb opens its EditText, Enter
 * closes it, and only a number within the minimum and maximum becomes the value. typeIn reaches
 * the children by index, 0 the SeekBar and 1 the box, and asserts that the box opens and closes.
 */
package com.rendator.bestchoicemaker.ui.wizard.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import com.rendator.bestchoicemaker.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekBarEditorTest {
    private static void typeIn(SeekBarEditor editor, String text) {
        SeekBar bar = (SeekBar) editor.getChildAt(0);
        EditText box = (EditText) editor.getChildAt(1);
        // A tap on the thumb (at the minimum) opens the box.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // x at the left padding is where the thumb sits at the minimum, so this helper works
            // only while the value is still 1; y 24 is mid-height.
            bar.onTouchEvent(MotionEvent.obtain(0, 0, action, bar.getPaddingLeft(), 24, 0));
        }
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText(text);
        // Only the key-down of Enter is sent, so the box must close on that alone.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void typedValueInsideTheRangeIsSetAndOneOutsideIsDropped() {
        SeekBarEditor editor = new SeekBarEditor(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BestChoiceMaker), null);
        editor.setMinimum(1);
        editor.setMaximum(10);
        editor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        editor.layout(0, 0, 1000, 48);

        // 11 goes first, while the thumb is at the minimum: it is dropped and 1 stays; after 10
        // the thumb moves, so a further typeIn would miss it.
        typeIn(editor, "11");
        assertEquals(1, editor.getValue());
        typeIn(editor, "10");
        assertEquals(10, editor.getValue());
    }
}

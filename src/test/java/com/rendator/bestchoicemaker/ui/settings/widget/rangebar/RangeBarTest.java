/*
 * Drives a RangeBar from the settings widget layout by direct onTouchEvent calls and a software
 * draw under Robolectric. Setup fixes the range at 0..10, lays the bar out 1000 px wide, sets 2..8
 * and only then adds a listener, so dragged holds only what touches report. Tests check the last
 * reported pair and getValues.
 */
package com.rendator.bestchoicemaker.ui.settings.widget.rangebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import com.rendator.bestchoicemaker.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rangebar.LowHighValues;
import rangebar.RangeBarListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeBarTest {
    /**
     * Pairs the listener reports, in order; JUnit makes a new instance, and so an empty list, for
     * each test.
     */
    private final List<LowHighValues> dragged = new ArrayList<>();
    private RangeBar bar;

    @Before
    public void inflateSettingsWidget() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BestChoiceMaker);
        View widget = LayoutInflater.from(context).inflate(R.layout.preference_widget_range_bar, null);
        bar = widget.findViewById(R.id.rangeBar);
        bar.setMinimum(0);
        bar.setMaximum(10);
        // Layout comes before setValues so the values land on a bar that has its width; the
        // drawing test depends on this order.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 48);
        bar.setValues(new LowHighValues(2, 8));
        // Added after setValues, so the starting 2..8 is not recorded and a press that moves
        // nothing leaves dragged empty.
        bar.setOnRangeBarChangeListener(new RangeBarListener() {
            @Override public void onRangeChanged(LowHighValues values, boolean fromUser) {
                dragged.add(values);
            }
            @Override public void onTouchEnd() { }
            @Override public void onTouchStart() { }
        });
    }

    private void touch(int action, float x) {
        bar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void lowThumbFollowsTheDragAndStopsOneBelowHigh() {
        // The assertions take about 100 px per value here: x 200 catches the low thumb at 2, and x
        // 500 reads as 5.
        touch(MotionEvent.ACTION_DOWN, 200);
        touch(MotionEvent.ACTION_MOVE, 500);
        assertEquals(new LowHighValues(5, 8), dragged.get(dragged.size() - 1));
        // x 950 is past the high thumb at 8, so low stops at 7, one below it.
        touch(MotionEvent.ACTION_MOVE, 950);
        touch(MotionEvent.ACTION_UP, 950);
        assertEquals(new LowHighValues(7, 8), dragged.get(dragged.size() - 1));
        assertEquals(new LowHighValues(7, 8), bar.getValues());
    }

    @Test
    public void pressBetweenTheThumbsMovesNothing() {
        // x 500 lies between the thumbs at 2 and 8, so no thumb is caught and the move reports
        // nothing.
        touch(MotionEvent.ACTION_DOWN, 500);
        touch(MotionEvent.ACTION_MOVE, 600);
        touch(MotionEvent.ACTION_UP, 600);
        assertTrue(dragged.isEmpty());
        assertEquals(new LowHighValues(2, 8), bar.getValues());
    }

    @Test
    public void valuesSetAfterLayoutMoveTheHighlightedRange() {
        // Laid out at the thumbs' first values (1 and 5), then set to 2..8: value 7 is in the range.
        Bitmap drawn = Bitmap.createBitmap(1000, 48, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(bar.getContext().getColor(R.color.colorRangeBarSelectedRange), drawn.getPixel(700, 32));
    }
}

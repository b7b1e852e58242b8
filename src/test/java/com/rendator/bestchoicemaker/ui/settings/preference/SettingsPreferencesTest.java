/*
 * Inflates the app's preferences.xml into a bare PreferenceFragmentCompat inside a themed
 * AppCompatActivity, then drives its rows with synthetic touches and checks the raw strings
 * written to the default preferences file. The row helper scrolls a preference into view and
 * returns its item view, and touch sends one motion event at a given x. The tests cover dragging
 * the range bar's high thumb, dragging the count slider to its end, and setting a count above its
 * maximum.
 */
package com.rendator.bestchoicemaker.ui.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.OptionGenerationCount;
import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar;
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app's preferences.xml on a plain preference screen; values land where the readers look. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPreferencesTest {
    /**
     * A minimal preference screen, used so the xml can be tested without the app's own settings
     * fragment.
     */
    public static class SettingsScreen extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }

    private SettingsScreen screen;
    private SharedPreferences stored;

    @Before
    public void openSettings() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the activity is created with it, which the
        // preference rows need when they inflate.
        controller.get().setTheme(R.style.Theme_BestChoiceMaker);
        AppCompatActivity activity = controller.setup().get();
        screen = new SettingsScreen();
        // commitNow adds the fragment at once, and idling the main looper runs the posted work
        // that binds the list.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The file AppComponent.createPreferenceStore hands to the settings readers.
        stored = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
    }

    /**
     * Finds the adapter position by key and scrolls there first, because
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private View row(String key) {
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A synthetic event at x, halfway down the view, with zero times and no meta state.
     */
    private static void touch(View view, int action, float x) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void draggingTheHighThumbDownStoresTheRangeOnce() {
        RangeBar bar = row("optionRatingRange").findViewById(R.id.rangeBar);
        // Binding the row has already written the default range.
        assertEquals("v1|0|10", stored.getString("optionRatingRange", null));
        // The down event lands at the right end, on the high thumb.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1);
        // Past the touch slop, still by the high thumb: the drag takes hold of it.
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.92f);
        // Drags all the way to the left edge.
        touch(bar, MotionEvent.ACTION_MOVE, 0);
        // Mid-drag positions are not stored.
        assertEquals("v1|0|10", stored.getString("optionRatingRange", null));
        touch(bar, MotionEvent.ACTION_UP, 0);
        // The stored high end is 1, not 0: dragged past the low thumb at 0, the high thumb is left
        // one step above it.
        assertEquals("v1|0|1", stored.getString("optionRatingRange", null));
    }

    @Test
    public void draggingTheCountToTheEndStoresTheMaximum() {
        String key = OptionGenerationCount.key.name;
        SeekBarEditor editor = row(key).findViewById(R.id.seekBarEditor);
        SeekBar bar = (SeekBar) editor.getChildAt(0);
        // Binding the row (limits 1 to 10) keeps the default count.
        assertEquals("v1|5", stored.getString(key, null));
        // Starts in the middle of the track and ends at its full width, so the count lands on its
        // top limit of 10.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth());
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth());
        assertEquals("v1|10", stored.getString(key, null));
    }

    @Test
    public void countSetPastTheMaximumIsStoredAsTheMaximum() {
        String key = OptionGenerationCount.key.name;
        SeekBarPreference count = screen.findPreference(key);
        // 15 is above the maximum of 10, so the progress is clamped to 10, and that value is what
        // gets stored.
        count.setProgress(15, true);
        assertEquals(10, count.getProgress());
        assertEquals("v1|10", stored.getString(key, null));
    }
}

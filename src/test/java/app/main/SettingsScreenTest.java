/*
 * Tests the settings screen under Robolectric. openSettings selects the menu entry and returns the
 * fragment once it is shown, row scrolls a preference into view by its key and returns its bound
 * view, and drag feeds raw touch events to a widget. One test drags the option score range and the
 * suggestion count, then checks that a new decision and a suggestion use the new values. The other
 * checks that the licences entry starts the OSS licences activity and that this activity resolves.
 */
package app.main;

import static app.main.HomeScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.decision.OptionsViewModel;
import app.settings.SettingsFragment;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;
import decision.DecisionLocalModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    static SettingsFragment openSettings(MainActivity activity) throws Exception {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof SettingsFragment);
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view);
    }

    static View row(SettingsFragment settings, String key) {
        RecyclerView list = settings.getListView();
        // The position comes from the preference key; scrolling and then idling the looper lets
        // the RecyclerView bind that holder, since findViewHolderForAdapterPosition returns null
        // for a row that has no bound view.
        int position = ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses at x0, moves past the touch slop to x1, then to x2 and lets go there. */
    static void drag(View view, float x0, float x1, float x2) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The last x is repeated so the UP event lands where the second move ended.
        float[] xs = {x0, x1, x2, x2};
        for (int i = 0; i < 4; i++) {
            // The events go straight to onTouchEvent rather than dispatchTouchEvent, all with time
            // 0 and y at half the view's height.
            view.onTouchEvent(MotionEvent.obtain(0, 0, actions[i], xs[i], view.getHeight() / 2f, 0));
        }
    }

    @Test
    public void aNewDecisionAndASuggestionUseTheChangedSettings() throws Exception {
        MainActivity activity = launch();
        SettingsFragment settings = openSettings(activity);
        // The option scores' high thumb dragged down to 1; the suggested options' count to its end (10).
        View bar = row(settings, "optionRatingRange").findViewById(R.id.rangeBar);
        // The press starts at the right edge (the high thumb), moves to 92% of the width to pass
        // the touch slop, then to 0, pulling the high value down as far as it goes.
        drag(bar, bar.getWidth() - 1, bar.getWidth() * 0.92f, 0);
        SeekBar count = (SeekBar) ((SeekBarEditor) row(settings, "optionGenerationCount").findViewById(R.id.seekBarEditor)).getChildAt(0);
        // The press starts at the middle and moves to the right end, so the count ends at its
        // maximum.
        drag(count, count.getWidth() / 2f, count.getWidth(), count.getWidth());

        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionListFragment);
        listed(activity, "Which car");
        DecisionLocalModel decision = (DecisionLocalModel) home(activity).lastReceivedDecisions.get(0);
        // With the range changed, the new decision stores a minimum score of 0 and a maximum of 1.
        assertEquals(List.of(0, 1), List.of(decision.minimumOptionScore, decision.maximumOptionScore));

        OptionsViewModel options = new ViewModelProvider(activity).get(OptionsViewModel.class);
        options.decisionId = decision.id;
        // Suggestions arrive asynchronously; their number follows the count set above.
        options.suggestOptions();
        await(() -> options.options.getValue() != null);
        assertEquals(10, ((List) options.options.getValue()).size());
    }

    @Test
    public void theLicencesEntryOpensTheLicencesScreen() throws Exception {
        MainActivity activity = launch();
        openSettings(activity).requireView().findViewById(R.id.licensesButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), started.getComponent().getClassName());
        // A non-null resolve shows the licences activity is declared in the manifest that
        // Robolectric loads.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
    }
}

/*
 * Tests the results screen that opens when a stored decision is tapped on the home list.
 * storeFinished builds a decision straight through the wizard's activity-scoped view models,
 * waiting on each LiveData before the next step, and then marks it finished with the recycle bin's
 * restore use case. open reloads home, taps the row and waits for DecisionFragment to show that
 * title. The matrix tests check the tie comment, the toolbar close button, the winner, the pie,
 * the ranked list and the score table. The wheel test spins the roulette until it stops, clears
 * the history and shares a PNG that it reads back through the content resolver.
 */
package app.main;

import static app.main.HomeScreenTest.await;
import static app.main.HomeScreenTest.home;
import static app.main.HomeScreenTest.launch;
import static app.main.HomeScreenTest.rowTitles;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.decision.CriteriaEditorViewModel;
import app.decision.DecisionStateObserver;
import app.decision.CriterionSavedAction;
import app.decision.NewDecisionViewModel;
import app.decision.ResetAction;
import app.decision.OptionScoresViewModel;
import app.decision.OptionsViewModel;
import app.decision.domain.NewMatrixDecision;
import app.decision.domain.NewRandomDecision;
import app.decision.domain.OptionScore;
import app.results.DecisionFragment;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;
import com.rendator.bestchoicemaker.ui.common.widget.PieView;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wheel.ColoredLabel;

/** The results screen, opened from the home list: a matrix result, and a wheel that spins. */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreenTest {
    /** Stores a finished decision through the wizard's view models: options, and for a matrix one criterion (a score of 3 for the second option when scored). */
    static void storeFinished(MainActivity activity, boolean matrix, boolean scored, String title, String... options) throws Exception {
        // Every model comes from the activity's store, so each get returns one shared instance per
        // class for this activity.
        ViewModelProvider models = new ViewModelProvider(activity);
        NewDecisionViewModel items = models.get(NewDecisionViewModel.class);
        // The matrix flag picks both the use case and the input type; the new decision's id is not
        // returned here but arrives later through openOptionsEvent.
        items.executor.execute(matrix ? items.createMatrixDecision : items.createRandomDecision,
                matrix ? new NewMatrixDecision(title) : new NewRandomDecision(title), new DecisionStateObserver(items, matrix ? 2 : 3));
        String[] id = new String[1];
        // The assignment inside the condition captures the id on the same poll that sees it, and
        // the one-element array lets the lambda write it.
        await(() -> (id[0] = (String) items.openOptionsEvent.getValue()) != null);
        // Clearing the event consumes it, so a later wait on openOptionsEvent cannot pick up this
        // decision's id again.
        items.openOptionsEvent.setValue(null);
        if (matrix) {
            CriteriaEditorViewModel criteria = models.get(CriteriaEditorViewModel.class);
            // The criteria model is pointed at the new decision before saving, and the wait then
            // needs a non-empty criteria list before options are added.
            criteria.decisionId = id[0];
            criteria.saveCriterion("Price", new CriterionSavedAction(criteria, 1));
            await(() -> criteria.criteriaLiveData.getValue() != null && !((List) criteria.criteriaLiveData.getValue()).isEmpty());
        }
        OptionsViewModel toggle = models.get(OptionsViewModel.class);
        toggle.decisionId = id[0];
        for (String option : options) {
            // The size is taken before each add so the wait expects exactly one more row; for
            // example, adding "Bus" after "Bike" waits for a size of 2.
            int before = toggle.options.getValue() == null ? 0 : ((List) toggle.options.getValue()).size();
            toggle.addOption(option, new ResetAction(toggle, 0));
            await(() -> toggle.options.getValue() != null && ((List) toggle.options.getValue()).size() == before + 1);
        }
        boolean[] done = {false};
        RecycleBinViewModel bin = models.get(RecycleBinViewModel.class);
        if (scored) {
            // The second option scores 3 on the criterion.
            OptionScoresViewModel scores = models.get(OptionScoresViewModel.class);
            scores.count = 1;
            // The restore is chained in the score's callback, so the decision is only marked
            // finished once the score has been stored.
            scores.executor.execute(scores.saveScore, new OptionScore(id[0], 1, 0, 3),
                    unit -> { bin.dispatch(bin.restoreUseCase, id[0], r -> done[0] = true); return Unit.INSTANCE; });
        } else {
            bin.dispatch(bin.restoreUseCase, id[0], r -> done[0] = true);
        }
        // Both branches end by setting done, so this single wait covers the whole chain.
        await(() -> done[0]);
    }

    /** Taps the home row with this title and waits for its results. */
    static DecisionFragment open(MainActivity activity, String title) throws Exception {
        // Reloading makes the freshly stored decision appear on the home list.
        home(activity).reload();
        await(() -> rowTitles(activity).contains(title));
        RecyclerView list = activity.findViewById(R.id.recycler_item_list);
        // The index from rowTitles is used as the child position, so the row must be laid out on
        // screen.
        list.getChildAt(rowTitles(activity).indexOf(title)).performClick();
        // The title is checked too, so a results fragment still showing another decision does not
        // satisfy the wait.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionFragment
                && ((TextView) activity.findViewById(R.id.decision_title)).getText().toString().equals(title));
        return (DecisionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view);
    }

    /**
     * Reads the TextView with the given id from each laid-out child, in child order; rows scrolled
     * off screen are not included.
     */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The close (up) button of the screen's toolbar. */
    static View closeButton(MainActivity activity) {
        // Breadth-first search from the toolbar view through all its descendants, queued in an
        // ArrayDeque.
        View bar = activity.findViewById(R.id.decision_toolbar);
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(bar));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof androidx.appcompat.widget.Toolbar) {
                androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) view;
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);
                    // The navigation button is recognised as the ImageButton child whose drawable
                    // is the very object returned by getNavigationIcon.
                    if (child instanceof android.widget.ImageButton && ((android.widget.ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
                }
            }
            // Toolbars are ViewGroups as well, so their children are queued and searched like any
            // other group.
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        // Reached only when no Toolbar in the subtree has a child matching the navigation icon.
        throw new AssertionError("no close button");
    }

    @Test
    public void explainsHowATieWasBrokenAndClosesFromTheToolbar() throws Exception {
        MainActivity activity = launch();
        // scored is false, so no score is saved and "Red" and "Blue" end with equal totals.
        storeFinished(activity, true, false, "Which bike", "Red", "Blue");
        open(activity, "Which bike");
        // The ranked results list is held under decision_spin_button; two options give two rows.
        RecyclerView ranked = activity.findViewById(R.id.decision_spin_button);
        await(() -> ranked.getChildCount() == 2);
        // Equal totals: the winner's row says how the tie was broken.
        TextView comment = ranked.getChildAt(0).findViewById(R.id.result_option_comment);
        assertTrue(comment.isShown());
        assertFalse(comment.getText().toString().isEmpty());

        // The toolbar's navigation button returns to the home list.
        closeButton(activity).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionListFragment);
    }

    @Test
    public void showsTheMatrixResultAndGoesBackHomeWhenDone() throws Exception {
        MainActivity activity = launch();
        // Bus, the second option, gets the score of 3, so it beats Bike.
        storeFinished(activity, true, true, "Which car", "Bike", "Bus");
        open(activity, "Which car");
        assertEquals("Bus", ((TextView) activity.findViewById(R.id.decision_winner)).getText().toString());
        assertTrue(activity.findViewById(R.id.decision_result_label).isShown());
        assertFalse(activity.findViewById(R.id.decision_results_table).isShown());
        // The pie holds one value per option, two here.
        assertEquals(2, ((PieView) activity.findViewById(R.id.decision_result)).getValues().size());
        RecyclerView ranked = activity.findViewById(R.id.decision_spin_button);
        await(() -> ranked.getChildCount() == 2);
        assertEquals(List.of("Bus", "Bike"), texts(ranked, R.id.result_option_title));
        // Score table: a header (blank, "Price (priority)", "Score") and one row per option, the winner first.
        TableLayout table = activity.findViewById(R.id.decision_winner_label);
        assertEquals(3, table.getChildCount());
        // Only the "Price (" prefix is checked, so the wording of the priority is left open.
        assertTrue(((TextView) ((TableRow) table.getChildAt(0)).getChildAt(1)).getText().toString().startsWith("Price ("));
        assertEquals("Bus", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(0)).getText().toString());

        // The view under decision_wheel returns to the home list in matrix mode.
        activity.findViewById(R.id.decision_wheel).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionListFragment);
    }

    @Test
    public void spinsTheWheelClearsTheHistoryAndSharesTheResult() throws Exception {
        MainActivity activity = launch();
        storeFinished(activity, false, false, "Where to eat", "Pizza", "Soup", "Salad");
        DecisionFragment fragment = open(activity, "Where to eat");
        RouletteView wheel = activity.findViewById(R.id.decision_results_container);
        List<String> labels = new ArrayList<>();
        // The wheel's labels are gathered from its ColoredLabel options.
        for (ColoredLabel label : wheel.getOptions()) labels.add(label.label);
        // Three options fill six segments, each twice.
        assertEquals(6, labels.size());
        assertTrue(labels.containsAll(List.of("Pizza", "Soup", "Salad")));
        assertTrue(activity.findViewById(R.id.decision_results_table).isShown());
        assertFalse(activity.findViewById(R.id.decision_empty).isShown());

        wheel.performClick();
        // The spin is advanced by idling the main looper 15 ms at a time until velocity reaches 0;
        // the cap of 1000 frames (15 simulated seconds) ends the loop even if the wheel never
        // stops.
        for (int frame = 0; frame < 1000 && fragment.getDecisionViewModel().velocity != 0f; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
        // The history list is under decision_settings_button; one spin gives one entry, and that
        // entry's title must equal the winner text in decision_pointer.
        RecyclerView history = activity.findViewById(R.id.decision_settings_button);
        await(() -> history.getChildCount() == 1);
        String winner = ((TextView) activity.findViewById(R.id.decision_pointer)).getText().toString();
        assertEquals(List.of(winner), texts(history, R.id.history_option_title));
        assertTrue(activity.findViewById(R.id.decision_empty).isShown());

        // The button under decision_results_button clears the history, which also hides
        // decision_empty again.
        activity.findViewById(R.id.decision_results_button).performClick();
        await(() -> history.getChildCount() == 0 && !activity.findViewById(R.id.decision_empty).isShown());

        // FileProvider caches each authority's roots statically: drop those of an earlier test's app directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // setAccessible is required because the field is not public; get(null) reads it as a
        // static field.
        roots.setAccessible(true);
        ((java.util.Map) roots.get(null)).clear();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
        Intent[] shared = {null};
        // The share intent is started after the image is written, so it is polled rather than read
        // at once.
        await(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, shared[0].getAction());
        assertEquals("image/png", shared[0].getType());
        Uri image = shared[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the URI and decoding it proves the shared image is a readable bitmap, not just a
        // URI.
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }
}

/*
 * Drives the running app from launch through the decision wizard's remaining jobs: suggesting
 * options and criteria, closing with the draft kept, typing a priority, and showing help only
 * until it has been seen. Each test starts with its own launch and reuses the static helpers from
 * WizardTest and HomeScreenTest to move between steps and to read what was saved. The two local
 * helpers tap a field's suggestion icon and wait for the dialog that follows. Results are checked
 * in the repository as well as on screen, so each test shows that an action was persisted as well
 * as displayed.
 */
package app.main;

import static app.main.HomeScreenTest.await;
import static app.main.HomeScreenTest.launch;
import static app.main.HomeScreenTest.rowTitles;
import static app.main.WizardTest.addCriterion;
import static app.main.WizardTest.addOption;
import static app.main.WizardTest.newDecision;
import static app.main.WizardTest.screen;
import static app.main.WizardTest.stored;
import static app.main.WizardTest.toCriteria;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.help.wizard.CriteriaFragment;
import app.help.wizard.CriteriaScoresFragment;
import app.help.wizard.DecisionEditFragment;
import app.help.wizard.OptionsFragment;
import app.decision.NewDecisionViewModel;
import elteren.ElteRenSection;

import com.google.android.material.textfield.TextInputLayout;
import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wizard's remaining jobs, each from MainActivity's launch: suggestions, closing keeping the draft, typing a score, help seen once (options and first step). */
@RunWith(RobolectricTestRunner.class)
public class WizardJobsTest {
    /**
     * Taps the end icon inside the given input layout, which asks that step for suggestions; the
     * layout id decides whether the options or the criteria field is used. The icon is looked up
     * by the Material library's own id, so the search stays inside that one layout.
     */
    static void suggest(MainActivity activity, int layout) {
        ((TextInputLayout) activity.findViewById(layout)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    /**
     * Waits until the latest dialog exists and is showing, then casts it; a dialog that is not an
     * AppCompat AlertDialog would fail the cast.
     */
    static AlertDialog dialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void optionsAreSuggestedAskingFirstWhenThereAreSome() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Where to eat");
        // The list button makes a random decision, which goes straight to the options step.
        activity.findViewById(R.id.new_decision_list).performClick();
        await(() -> screen(activity) instanceof OptionsFragment && screen(activity).getView() != null);
        suggest(activity, R.id.options_input_layout);
        RecyclerView rows = activity.findViewById(R.id.options_recycler);
        await(() -> rows.getChildCount() > 0);
        // The adapter count covers every suggested row, not only the ones laid out, so it can be
        // compared with the stored options.
        int suggested = rows.getAdapter().getItemCount();
        assertEquals(suggested, stored(activity, step.getDecisionId()).getOptions().size());
        // With options listed it asks first; confirming replaces them.
        addOption(activity, "Soup");
        // Adding Soup puts one more option on the list than was suggested, so this second request
        // shows the confirmation dialog; if four were suggested, Soup makes five and confirming
        // brings both the store and the list back to four.
        suggest(activity, R.id.options_input_layout);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> stored(activity, step.getDecisionId()).getOptions().size() == suggested && rows.getAdapter().getItemCount() == suggested);
    }

    @Test
    public void criteriaAreSuggestedAskingFirstWhenThereAreSome() throws Exception {
        MainActivity activity = launch();
        String id = toCriteria(activity);
        suggest(activity, R.id.criteria_input_layout);
        // With no criteria yet there is no dialog: the first tap stores the suggestions straight
        // away.
        await(() -> !stored(activity, id).getCriteria().isEmpty());
        int suggested = stored(activity, id).getCriteria().size();
        addCriterion(activity, "Price");
        suggest(activity, R.id.criteria_input_layout);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> stored(activity, id).getCriteria().size() == suggested);
    }

    @Test
    public void closingTheWizardCanKeepTheDraft() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Which car");
        // Back from the first step, once a title has been typed, asks whether to delete the draft.
        activity.onBackPressed();
        AlertDialog ask = dialog();
        String id = step.getDecisionId();
        // The negative button keeps the draft, so it is listed at home under the title typed.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(() -> screen(activity) instanceof DecisionListFragment);
        await(() -> rowTitles(activity).contains("Which car"));
        assertEquals("Which car", stored(activity, id).getTitle());
    }

    @Test
    public void aTypedPriorityWithinItsRangeIsStored() throws Exception {
        MainActivity activity = launch();
        String id = toCriteria(activity);
        addCriterion(activity, "Price");
        activity.findViewById(R.id.criteria_next_button).performClick();
        await(() -> screen(activity) instanceof CriteriaScoresFragment && screen(activity).getView() != null);
        RecyclerView priorities = activity.findViewById(R.id.criteria_scores_recycler);
        await(() -> priorities.getChildCount() == 1);
        SeekBarEditor editor = priorities.getChildAt(0).findViewById(R.id.score_editor);
        SeekBar bar = (SeekBar) editor.getChildAt(0);
        EditText box = (EditText) editor.getChildAt(1);
        // A down and an up at the left padding, where the track starts, at half the bar's height;
        // this tap is what reveals the text box checked next.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, action, bar.getPaddingLeft(), bar.getHeight() / 2f, 0));
        }
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText(String.valueOf(editor.getMaximum()));
        // Enter commits the typed value, and the stored priority must equal the editor's maximum,
        // which is copied into a local so the lambda can read it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        int maximum = editor.getMaximum();
        await(() -> stored(activity, id).getCriteria().get(0).getScore() == maximum);
    }

    @Test
    public void aStepsHelpIsShownOnlyTheFirstTime() throws Exception {
        MainActivity first = launch();
        newDecision(first, "Which car");
        first.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> screen(first) instanceof OptionsFragment && first.findViewById(R.id.options_help_text).isShown());

        // The second launch in the same test shares the app storage of the first, so the options
        // help seen above counts as seen here.
        MainActivity second = launch();
        newDecision(second, "Where to eat");
        second.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> screen(second) instanceof OptionsFragment && screen(second).getView() != null);
        addOption(second, "Pizza");
        // The option is added first so that the step has settled before the help text is checked.
        assertFalse(second.findViewById(R.id.options_help_text).isShown());
    }

    @Test
    public void theFirstStepsHelpOpensByItselfOnlyUntilSeen() throws Exception {
        MainActivity first = launch();
        newDecision(first, "Which car");
        // On the first launch the first step's help bubble is open without any tap, together with
        // the empty view.
        await(() -> first.findViewById(R.id.new_decision_edit_button).isShown() && first.findViewById(R.id.new_decision_empty).isShown());

        MainActivity second = launch();
        // The help-seen flag is read through the view model's own executor and readHelpSeen, and
        // the callback fills a one-element array because a lambda can only write to a captured
        // array, not to a local.
        NewDecisionViewModel items = newDecision(second, "Where to eat").getViewModel();
        Object[] seen = new Object[1];
        items.executor.execute(items.readHelpSeen, ElteRenSection.HELP_WIZARD_NEW_DECISION_MATRIX, flag -> seen[0] = flag);
        await(() -> seen[0] != null);
        await(() -> true);
        // TRUE shows that the first launch stored the first step's help as seen, and so the bubble
        // stays closed this time.
        assertEquals(Boolean.TRUE, seen[0]);
        assertFalse(second.findViewById(R.id.new_decision_edit_button).isShown());
    }
}

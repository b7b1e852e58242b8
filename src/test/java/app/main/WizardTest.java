/*
 * Walks the decision wizard from the home screen's button through the title, options, criteria,
 * priorities and option scores to the results, and checks what each step saves. The static helpers
 * here are shared with WizardJobsTest: screen finds the fragment on show, stored reads a decision
 * back through the app's Hilt component, and newDecision, toCriteria, criteria, addOption and
 * addCriterion move a draft to a given step. Every move waits for both the fragment and its view,
 * because the next findViewById needs the new layout. The remaining tests cover a help toggle,
 * random decisions with the results wheel, switching a matrix decision to random, and deleting a
 * draft when the wizard closes.
 */
package app.main;

import static app.main.HomeScreenTest.await;
import static app.main.HomeScreenTest.launch;
import static org.junit.Assert.*;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.help.wizard.DecisionEditFragment;
import app.help.wizard.CriteriaFragment;
import app.help.wizard.CriteriaScoresFragment;
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;
import app.help.wizard.OptionScoresFragment;
import app.help.wizard.OptionsFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import dagger.hilt.internal.GeneratedComponentManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The decision wizard, walked from the home screen's FAB; stored data read through the app's repository. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * The fragment shown in the activity's main container, or null when the container is empty.
     */
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view);
    }

    /**
     * Reaches Hilt's generated component through the application, casts it to AppComponent and
     * asks a repository for the decision by id, so assertions read what was saved and not what the
     * screen shows.
     */
    static DecisionDataModel stored(MainActivity activity, String id) {
        AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return app.createRepositoryPrimary().getOrCreateDecision(id);
    }

    /** From the FAB to the new-decision step, where the title is typed. */
    static DecisionEditFragment newDecision(MainActivity activity, String title) throws InterruptedException {
        // Only opens the first step and types the title; callers choose what comes next by
        // pressing confirm or the list button.
        activity.findViewById(R.id.decision_list_fab).performClick();
        await(() -> screen(activity) instanceof DecisionEditFragment && screen(activity).getView() != null);
        DecisionEditFragment step = (DecisionEditFragment) screen(activity);
        ((EditText) activity.findViewById(R.id.new_decision_title_input)).setText(title);
        return step;
    }

    @Test
    public void aBlankTitleBlinksAndATitledMatrixDecisionIsStored() throws Exception {
        MainActivity activity = launch();
        // A title of spaces counts as blank.
        DecisionEditFragment step = newDecision(activity, "  ");
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        // The refusal shows as an animation on the title field, and no decision id has been given
        // out yet.
        assertNotNull(step.getTitleInput().getAnimation());
        assertNull(step.getDecisionId());

        step.getTitleInput().setText("Which car");
        // Confirm, unlike the list button, makes a MATRIX decision.
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> screen(activity) instanceof OptionsFragment && screen(activity).getView() != null);
        DecisionDataModel decision = stored(activity, step.getDecisionId());
        assertEquals("Which car", decision.getTitle());
        assertEquals("MATRIX", decision.getType().toString());

        // Options: next needs two; a matrix decision then goes on to its criteria.
        addOption(activity, "Bike");
        // With only one option, next is refused and the options field blinks.
        activity.findViewById(R.id.wizard_next_button).performClick();
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.options_input_layout)).getAnimation());
        addOption(activity, "Bus");
        addOption(activity, "Car");
        activity.findViewById(R.id.wizard_next_button).performClick();
        await(() -> screen(activity) instanceof CriteriaFragment && screen(activity).getView() != null);
        assertEquals(3, stored(activity, step.getDecisionId()).getOptions().size());

        // Criteria: a blank or taken name is refused (the field blinks), a new one is added.
        TextInputLayout name = activity.findViewById(R.id.criteria_input_layout);
        // A single space counts as blank, so add is refused.
        name.getEditText().setText(" ");
        activity.findViewById(R.id.criteria_add_button).performClick();
        assertNotNull(name.getAnimation());
        addCriterion(activity, "Price");
        // Clears the animation left from the blank name, so the next check sees a new one started
        // by the duplicate.
        name.clearAnimation();
        name.getEditText().setText("Price");
        activity.findViewById(R.id.criteria_add_button).performClick();
        // Price already exists, so the same name is refused.
        assertNotNull(name.getAnimation());
        addCriterion(activity, "Taste");
        assertEquals(2, stored(activity, step.getDecisionId()).getCriteria().size());
        activity.findViewById(R.id.criteria_next_button).performClick();
        await(() -> screen(activity) instanceof CriteriaScoresFragment && screen(activity).getView() != null);

        // Priorities: a slider stores its criterion's weight (CriterionScore); next asks for the first option's scores.
        RecyclerView priorities = activity.findViewById(R.id.criteria_scores_recycler);
        await(() -> priorities.getChildCount() == 2);
        ((SeekBarEditor) priorities.getChildAt(1).findViewById(R.id.score_editor)).setProgress(4);
        await(() -> stored(activity, step.getDecisionId()).getCriteria().get(1).getScore() == 4);
        activity.findViewById(R.id.wizard_next_button).performClick();

        // Option scores, one page per option: each slider stores an OptionScore; after the last
        // option the wizard asks for the results.
        for (int option = 0; option < 3; option++) {
            // Copied into an effectively final local so the await lambdas can capture it.
            int page = option;
            await(() -> screen(activity) instanceof OptionScoresFragment && screen(activity).getView() != null
                    && screen(activity).requireArguments().getInt("optionIndex") == page);
            RecyclerView scores = activity.findViewById(R.id.option_scores_recycler);
            await(() -> scores.getChildCount() == 2);
            for (int criterion = 0; criterion < 2; criterion++) {
                // Each score is unique to its page and row: option 0 gets 2 and 3, option 1 gets 3
                // and 4, option 2 gets 4 and 5.
                int row = criterion, value = 2 + option + criterion;
                ((SeekBarEditor) scores.getChildAt(row).findViewById(R.id.score_editor)).setProgress(value);
                // The stored score is compared with equals against the boxed value.
                await(() -> stored(activity, step.getDecisionId()).getOptions().get(page).getScores().get(row).equals(value));
                // Waits for the list to hold its two rows again before the next getChildAt, which
                // only indexes rows that are laid out.
                await(() -> scores.getChildCount() == 2);
            }
            // On the last page next leads to the results instead of another option page.
            activity.findViewById(R.id.wizard_next_button).performClick();
        }
        // The wizard ends on the results screen (UpdatedEvent here: several criteria): the best-scored option wins.
        await(() -> screen(activity) instanceof app.results.DecisionFragment
                && ((android.widget.TextView) activity.findViewById(R.id.decision_title)).getText().toString().equals("Which car"));
        // The results fragment is given the same decision id as an argument.
        assertEquals(step.getDecisionId(), screen(activity).requireArguments().getString("decisionId"));
    }

    /** A matrix decision with two options, on its criteria step; its id. */
    static String toCriteria(MainActivity activity) throws InterruptedException {
        // Two options are the fewest that next accepts, as the walk above shows.
        DecisionEditFragment step = newDecision(activity, "Which car");
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> screen(activity) instanceof OptionsFragment && screen(activity).getView() != null);
        addOption(activity, "Bike");
        addOption(activity, "Bus");
        activity.findViewById(R.id.wizard_next_button).performClick();
        await(() -> screen(activity) instanceof CriteriaFragment && screen(activity).getView() != null);
        return step.getDecisionId();
    }

    /** A matrix decision with two options and the criteria Price and Taste, on its criteria step; its id. */
    static String criteria(MainActivity activity) throws InterruptedException {
        String id = toCriteria(activity);
        addCriterion(activity, "Price");
        addCriterion(activity, "Taste");
        return id;
    }

    /**
     * Types the name, taps add and waits until a laid-out row's title input shows it; if that name
     * already has a row, the wait ends at once even though the add was refused.
     */
    static void addCriterion(MainActivity activity, String title) throws InterruptedException {
        ((TextInputLayout) activity.findViewById(R.id.criteria_input_layout)).getEditText().setText(title);
        activity.findViewById(R.id.criteria_add_button).performClick();
        RecyclerView rows = activity.findViewById(R.id.criteria_recycler);
        await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((EditText) rows.getChildAt(i).findViewById(R.id.criterion_title_input)).getText().toString().equals(title)) return true;
            }
            return false;
        });
    }

    /** Types the option's name and adds it; waits for its row. */
    static void addOption(MainActivity activity, String title) throws InterruptedException {
        ((TextInputLayout) activity.findViewById(R.id.options_input_layout)).getEditText().setText(title);
        // Waits only on rows that are laid out, so a row scrolled out of view would not end the
        // wait.
        activity.findViewById(R.id.options_add_button).performClick();
        RecyclerView rows = activity.findViewById(R.id.options_recycler);
        await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((EditText) rows.getChildAt(i).findViewById(R.id.option_title_input)).getText().toString().equals(title)) return true;
            }
            return false;
        });
    }

    @Test
    public void aHelpToggleOpensAndClosesItsBubble() throws Exception {
        MainActivity activity = launch();
        newDecision(activity, "Which car");
        android.view.View bubble = activity.findViewById(R.id.new_decision_edit_button);
        // The description acts as a toggle: the first tap opens the bubble and the second closes
        // it.
        activity.findViewById(R.id.new_decision_description).performClick();
        assertTrue(bubble.isShown());
        activity.findViewById(R.id.new_decision_description).performClick();
        assertFalse(bubble.isShown());
    }

    @Test
    public void aRandomDecisionIsStored() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Where to eat");
        // The list button stores the decision as RANDOM.
        activity.findViewById(R.id.new_decision_list).performClick();
        await(() -> screen(activity) instanceof OptionsFragment && screen(activity).getView() != null);
        assertEquals("RANDOM", stored(activity, step.getDecisionId()).getType().toString());
        addOption(activity, "Pizza");
        addOption(activity, "Soup");
        addOption(activity, "Salad");
        // A row's delete button removes its option (DeleteOptionData).
        RecyclerView rows = activity.findViewById(R.id.options_recycler);
        // Deletes the third row; the labels checked below show that Salad went and Pizza and Soup
        // remained.
        rows.getChildAt(2).findViewById(R.id.option_delete_button).performClick();
        await(() -> rows.getChildCount() == 2 && stored(activity, step.getDecisionId()).getOptions().size() == 2);
        // A random decision has no criteria: next opens its results, the wheel with the two options left.
        activity.findViewById(R.id.wizard_next_button).performClick();
        // Next with a random decision goes straight to the results, whose wheel must receive the
        // remaining options before it is read.
        await(() -> screen(activity) instanceof app.results.DecisionFragment && screen(activity).getView() != null
                && !((com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView)
                        activity.findViewById(R.id.decision_results_container)).getOptions().isEmpty());
        // Collected into a set so the order the wheel uses does not matter.
        java.util.Set<String> labels = new java.util.HashSet<>();
        for (wheel.ColoredLabel label : ((com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView)
                activity.findViewById(R.id.decision_results_container)).getOptions()) labels.add(label.label);
        assertEquals(java.util.Set.of("Pizza", "Soup"), labels);

        // Done leads home, where the decision just finished is listed and not offered to resume.
        activity.findViewById(R.id.decision_wheel).performClick();
        await(() -> screen(activity) instanceof DecisionListFragment && HomeScreenTest.rowTitles(activity).size() == 1);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void turningAMatrixDecisionWithCriteriaIntoARandomOneAsksFirst() throws Exception {
        MainActivity activity = launch();
        String id = criteria(activity);
        // Two back presses lead from criteria to options and then to the first step.
        activity.onBackPressed();
        activity.onBackPressed();
        await(() -> screen(activity) instanceof DecisionEditFragment && screen(activity).getView() != null);
        activity.findViewById(R.id.new_decision_list).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // While the dialog is open the decision is still MATRIX.
        assertEquals("MATRIX", stored(activity, id).getType().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming changes the type and clears the two criteria.
        await(() -> "RANDOM".equals(stored(activity, id).getType().toString()) && stored(activity, id).getCriteria().isEmpty());
    }

    @Test
    public void closingTheWizardCanDeleteTheDraft() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Which car");
        // Backing out after a title has been typed asks first; the draft is already stored under
        // that title while the dialog waits.
        activity.onBackPressed();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String id = step.getDecisionId();
        assertEquals("Which car", stored(activity, id).getTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> screen(activity) instanceof DecisionListFragment);
        // After the positive button, the stored title becomes the literal shown rather than the
        // title typed.
        await(() -> "...?".equals(stored(activity, id).getTitle()));
    }
}

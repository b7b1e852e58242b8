/*
 * Tests inline editing in the wizard's rows, using WizardTest helpers: criteria sets up a decision
 * whose stored criteria are "Price" and "Taste", and stored reads a decision back from storage.
 * row finds a laid-out criterion row by the current text of its field, titles lists the stored
 * criterion titles in order, and edit switches a row into edit mode and types a name. The tests
 * check that a rename commits through confirm, that a delete removes a criterion, and that a taken
 * name disables confirm and reverts on losing focus without storing anything. The last test checks
 * that an option rename is stored once its field loses focus.
 */
package app.main;

import static app.main.HomeScreenTest.await;
import static app.main.HomeScreenTest.launch;
import static app.main.WizardTest.addOption;
import static app.main.WizardTest.criteria;
import static app.main.WizardTest.newDecision;
import static app.main.WizardTest.screen;
import static app.main.WizardTest.stored;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.help.wizard.DecisionEditFragment;
import app.help.wizard.OptionsFragment;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wizard's editable rows: a criterion renamed in place, one deleted, a taken name refused; an option renamed in place. */
@RunWith(RobolectricTestRunner.class)
public class WizardCriteriaRowsTest {
    /**
     * Rows are matched on the EditText's current text, so once edit has typed a new name the row
     * can no longer be found by its old title.
     */
    static View row(MainActivity activity, String title) {
        RecyclerView rows = activity.findViewById(R.id.criteria_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only laid-out children are searched; a title not on screen ends in the
            // AssertionError below.
            if (((EditText) row.findViewById(R.id.criterion_title_input)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    static List<String> titles(MainActivity activity, String id) {
        return stored(activity, id).getCriteria().stream().map(CriterionDataModel::getTitle).collect(Collectors.toList());
    }

    /** Edit opens the row's field (confirm and cancel shown); typing re-checks the name. */
    static EditText edit(MainActivity activity, String title, String typed) throws InterruptedException {
        View row = row(activity, title);
        row.findViewById(R.id.criterion_edit_button).performClick();
        await(() -> row.findViewById(R.id.criterion_confirm_button).getVisibility() == View.VISIBLE);
        // In edit mode the delete button is gone while confirm is visible.
        assertEquals(View.GONE, row.findViewById(R.id.criterion_delete_button).getVisibility());
        EditText field = row.findViewById(R.id.criterion_title_input);
        field.setText(typed);
        return field;
    }

    @Test
    public void aCriterionIsRenamedInPlaceAndAnotherDeleted() throws Exception {
        MainActivity activity = launch();
        String id = criteria(activity);
        // The confirm button is looked up before editing, because after "Cost" is typed the row no
        // longer matches "Price".
        View confirm = row(activity, "Price").findViewById(R.id.criterion_confirm_button);
        edit(activity, "Price", "Cost");
        // Confirm only becomes enabled after the typed name has been checked, so the wait runs
        // before the click.
        await(confirm::isEnabled);
        confirm.performClick();
        // The renamed criterion keeps its place, ahead of "Taste".
        await(() -> titles(activity, id).equals(List.of("Cost", "Taste")));

        // The wait lets the delete button return once the row is back in viewing mode.
        await(() -> row(activity, "Taste").findViewById(R.id.criterion_delete_button).getVisibility() == View.VISIBLE);
        row(activity, "Taste").findViewById(R.id.criterion_delete_button).performClick();
        await(() -> titles(activity, id).equals(List.of("Cost")));
    }

    @Test
    public void aTakenNameIsRefusedAndTheRowGoesBackToViewing() throws Exception {
        MainActivity activity = launch();
        String id = criteria(activity);
        View row = row(activity, "Price");
        EditText field = edit(activity, "Price", "Taste");
        // "Taste" already belongs to another criterion, so confirm stays disabled.
        await(() -> !row.findViewById(R.id.criterion_confirm_button).isEnabled());
        // Losing focus leaves edit mode, and the stored titles stay unchanged.
        field.clearFocus();
        await(() -> row.findViewById(R.id.criterion_edit_button).getVisibility() == View.VISIBLE);
        assertEquals(List.of("Price", "Taste"), titles(activity, id));
    }

    @Test
    public void anOptionIsRenamedInPlaceWhenItsFieldIsLeft() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Which car");
        // Confirming the first step moves on to OptionsFragment; the wait also requires its view
        // to exist before options are added.
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> screen(activity) instanceof OptionsFragment && screen(activity).getView() != null);
        addOption(activity, "Bike");
        addOption(activity, "Bus");
        RecyclerView rows = activity.findViewById(R.id.options_recycler);
        EditText field = rows.getChildAt(0).findViewById(R.id.option_title_input);
        assertEquals("Bike", field.getText().toString());
        assertTrue(field.requestFocus());
        // Idling after focusing lets focus handling finish before the text changes.
        shadowOf(Looper.getMainLooper()).idle();
        field.setText("Boat");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing focus is what triggers the save, so the wait polls the store for "Boat" in
        // first place.
        field.clearFocus();
        await(() -> stored(activity, step.getDecisionId()).getOptions().stream().map(OptionDataModel::getTitle)
                .collect(Collectors.toList()).equals(List.of("Boat", "Bus")));
    }
}

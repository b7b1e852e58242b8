package app.main;

import static app.main.HomeScreenTest.await;
import static app.main.HomeScreenTest.launch;
import static app.main.HomeScreenTest.routed;
import static org.junit.Assert.*;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.help.wizard.DecisionEditFragment;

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
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view);
    }

    static DecisionDataModel stored(MainActivity activity, String id) {
        AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        return app.createRepositoryPrimary().getOrCreateDecision(id);
    }

    /** From the FAB to the new-decision step, where the title is typed. */
    static DecisionEditFragment newDecision(MainActivity activity, String title) throws InterruptedException {
        activity.findViewById(R.id.decision_list_fab).performClick();
        await(() -> screen(activity) instanceof DecisionEditFragment && screen(activity).getView() != null);
        DecisionEditFragment step = (DecisionEditFragment) screen(activity);
        ((EditText) activity.findViewById(R.id.new_decision_title_input)).setText(title);
        return step;
    }

    @Test
    public void aBlankTitleBlinksAndATitledMatrixDecisionIsStored() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "  ");
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        assertNotNull(step.getTitleInput().getAnimation());
        assertNull(step.getDecisionId());

        step.getTitleInput().setText("Which car");
        activity.findViewById(R.id.new_decision_confirm_button).performClick();
        await(() -> routed("OptionsDestination"));
        DecisionDataModel decision = stored(activity, step.getDecisionId());
        assertEquals("Which car", decision.getTitle());
        assertEquals("MATRIX", decision.getType().toString());
    }

    @Test
    public void aRandomDecisionIsStored() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Where to eat");
        activity.findViewById(R.id.new_decision_list).performClick();
        await(() -> routed("OptionsDestination"));
        assertEquals("RANDOM", stored(activity, step.getDecisionId()).getType().toString());
    }

    @Test
    public void closingTheWizardCanDeleteTheDraft() throws Exception {
        MainActivity activity = launch();
        DecisionEditFragment step = newDecision(activity, "Which car");
        activity.onBackPressed();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String id = step.getDecisionId();
        assertEquals("Which car", stored(activity, id).getTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> screen(activity) instanceof DecisionListFragment);
        await(() -> "...?".equals(stored(activity, id).getTitle()));
    }
}

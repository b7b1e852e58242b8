/*
 * Exercises the recycle bin end to end under Robolectric, reusing the HomeScreenTest helpers to
 * launch MainActivity, read the home list and wait on conditions. The test first pushes both
 * listed decisions through the bin's restore use case and then the search delete use case, so both
 * land in the bin. It then opens the bin from the menu and answers each row's dialog: the positive
 * button restores a decision, and the negative button deletes it for good. The checks are that the
 * deleted decision's state reads NOT_FOUND and that only the restored one is back on the reloaded
 * home list.
 */
package app.main;

import static app.main.HomeScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;
import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;
import com.rendator.bestchoicemaker.ui.main.MainActivity;
import decision.DecisionLocalModel;
import decision.DecisionState;
import itemlist.ItemListFragment;
import kotlin.Unit;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    /** Taps the row with this title and answers the recycle bin's dialog with the button. */
    static void answer(MainActivity activity, String title, int button) throws Exception {
        // Only rows currently laid out as children are searched, so the title must be on screen; a
        // title matching no child clicks nothing and the wait below never sees the dialog.
        RecyclerView list = activity.findViewById(R.id.recycler_item_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(title)) {
                list.getChildAt(i).performClick();
            }
        }
        // The dialog is matched by its message text as well as by being the latest one showing, so
        // a dialog left from an earlier step is not answered by mistake.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                        .equals(activity.getString(R.string.recycle_bin_dialog_message)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void listsTheDeletedDecisionsRestoresOneAndDeletesTheOtherForGood() throws Exception {
        MainActivity activity = launch();
        listed(activity, "Which car", "Where to eat");
        SearchViewModel search = home(activity).getViewModel();
        RecycleBinViewModel bin = new ViewModelProvider(activity).get(RecycleBinViewModel.class);
        // A one-element array holds the counter because lambdas can only capture effectively final
        // locals; it reaches 2 once both deletes have reported back.
        int[] done = {0};
        // Drafts are deleted for good: finish both (the restore use case marks them complete), then delete them.
        for (Object decision : home(activity).lastReceivedDecisions) {
            String id = ((DecisionLocalModel) decision).id;
            // Each delete is issued from inside the restore callback, so it only starts after that
            // decision has been restored.
            bin.dispatch(bin.restoreUseCase, id, r -> {
                search.execute(search.deleteUseCase, id, s -> ++done[0]);
                return Unit.INSTANCE;
            });
        }
        await(() -> done[0] == 2);
        // The id is captured now, while the decision is still on the home list, so its state can
        // be queried after it has gone from every list.
        String eatId = ((DecisionLocalModel) home(activity).lastReceivedDecisions.stream()
                .filter(d -> ((DecisionLocalModel) d).title.equals("Where to eat")).findFirst().get()).id;

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_recycle_bin));
        // The wait covers both the fragment swap and the two rows, because the list fills after
        // the fragment appears.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof ItemListFragment
                && rowTitles(activity).size() == 2);
        ((RecyclerView) activity.findViewById(R.id.recycler_item_list)).setItemAnimator(null);
        // containsAll is used instead of equals because the bin's row order is not asserted.
        assertTrue(rowTitles(activity).containsAll(List.of("Which car", "Where to eat")));

        answer(activity, "Which car", AlertDialog.BUTTON_POSITIVE);
        await(() -> rowTitles(activity).equals(List.of("Where to eat")));
        // The positive answer above left "Where to eat" as the only row; the negative answer here
        // removes it for good.
        answer(activity, "Where to eat", AlertDialog.BUTTON_NEGATIVE);
        await(() -> rowTitles(activity).isEmpty());
        Object[] state = {null};
        // NOT_FOUND shows the decision was removed from the store, not just hidden from the bin.
        search.request(search.stateUseCase, eatId, s -> state[0] = s);
        await(() -> state[0] != null);
        assertEquals(DecisionState.NOT_FOUND, state[0]);

        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionListFragment);
        // Home is reloaded before checking, so the list reflects the store after the restore.
        home(activity).reload();
        await(() -> rowTitles(activity).equals(List.of("Which car")));
    }
}

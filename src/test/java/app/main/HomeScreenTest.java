/*
 * Tests the home screen inside the activity that the launcher intent resolves to. It covers the
 * decision list, the empty state, search from the menu, the draft dialogs, duplicating rows, the
 * seasonal launcher icon and the floating button. launch starts the activity and keeps its
 * controller in a static field. Later steps use that controller to pause, stop, resume or recreate
 * the activity. Decisions are stored through the wizard's view model and listed by asking the list
 * fragment to reload. Use cases run on IO threads, so every check waits in await, which advances
 * the main looper until a condition holds.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decision.DecisionStateObserver;
import app.decision.NewDecisionViewModel;
import app.decision.domain.NewMatrixDecision;
import app.menu.MenuHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The controller is static so the helpers and the lifecycle steps in each test reach the
     * activity that launch started.
     */
    static org.robolectric.android.controller.ActivityController<? extends MainActivity> controller;

    static MainActivity launch() throws Exception {
        // The package limits resolution to the app under test, so the launcher entry found is its
        // own.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // A launcher entry that is an activity alias names its real class in targetActivity, so
        // that class is used whenever it is set.
        String target = info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name;
        // asSubclass throws a ClassCastException if the launcher activity is not a MainActivity.
        Class<? extends MainActivity> cls = Class.forName(target).asSubclass(MainActivity.class);
        controller = Robolectric.buildActivity(cls, intent).setup();
        MainActivity activity = controller.get();
        // The looper runs once, so posted work such as adding the list fragment is done before the
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Rows change at once, without item animations.
        ((RecyclerView) activity.findViewById(R.id.recycler_item_list)).setItemAnimator(null);
        return activity;
    }

    /** Runs the main looper until the condition holds (the use cases run on IO threads; at most 30 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop ends after 30 s of real time; each round also moves the main looper's clock on
        // by 20 ms, so delayed posts become due.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Stores a decision through the wizard's view model, as the new-decision step does. */
    static void store(MainActivity activity, String title) throws InterruptedException {
        NewDecisionViewModel items = new ViewModelProvider(activity).get(NewDecisionViewModel.class);
        // The observer posts the new decision's id to the options event once the use case has
        // stored it.
        items.executor.execute(items.createMatrixDecision, new NewMatrixDecision(title), new DecisionStateObserver(items, 2));
        String[] id = new String[1];
        await(() -> (id[0] = (String) items.openOptionsEvent.getValue()) != null);
        // The event is cleared after it is read, so the next store waits for its own id and is not
        // ended at once by the previous one.
        items.openOptionsEvent.setValue(null);
    }

    /** Stores decisions with these titles and waits until the home list shows them. */
    static RecyclerView listed(MainActivity activity, String... titles) throws InterruptedException {
        // Decisions are stored one at a time, each finished before the next starts, so their
        // update times follow the order of the titles.
        for (String title : titles) store(activity, title);
        // The list is reloaded once after all the stores, and the wait below watches for its
        // result.
        home(activity).reload();
        RecyclerView list = activity.findViewById(R.id.recycler_item_list);
        // The count must equal the number of titles, so the list must hold no other decisions; at
        // least one child means rows have been laid out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == titles.length && list.getChildCount() > 0);
        return list;
    }

    static DecisionListFragment home(MainActivity activity) {
        return (DecisionListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view);
    }

    static List<String> rowTitles(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_item_list);
        List<String> titles = new ArrayList<>();
        // A hidden list yields no titles, and only rows that have views are read, not every item
        // in the adapter.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheStoredDecisions() throws Exception {
        MainActivity activity = launch();
        // Where to eat is stored second, so it is the newer of the two.
        listed(activity, "Which car", "Where to eat");
        // The last changed first.
        assertEquals(List.of("Where to eat", "Which car"), rowTitles(activity));
        assertTrue(activity.findViewById(R.id.recycler_item_list).isShown());
        // When rows are shown, the empty-list prompt is hidden.
        assertFalse(activity.findViewById(R.id.empty_list_add).isShown());
    }

    @Test
    public void showsTheEmptyHome() throws Exception {
        MainActivity activity = launch();
        // The wait is for a loaded list state, even an empty one, so the check does not run before
        // the first load.
        await(() -> home(activity).getViewModel().listState.getValue() != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof DecisionListFragment);
        TextView empty = activity.findViewById(R.id.empty_list_add);
        assertTrue(empty.isShown());
    }

    /** Opens the menu's SearchView and types the query. */
    static MenuItem search(MainActivity activity, String query) {
        // The search item comes from the fragment's menu handler, which holds it once the menu is
        // built.
        MenuItem search = ((MenuHandler) home(activity).menuHandler.getValue()).searchItem;
        assertTrue(search.isVisible());
        // The action view is expanded first, so the SearchView is open before the query is set.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(query, false);
        return search;
    }

    @Test
    public void searchesFromTheMenuAndClearsTheSearch() throws Exception {
        MainActivity activity = launch();
        listed(activity, "Which car", "Where to eat");
        MenuItem search = search(activity, "eat");
        await(() -> rowTitles(activity).equals(List.of("Where to eat")));
        // The fragment keeps the typed query as its own.
        assertEquals("eat", home(activity).getQuery());
        search.collapseActionView();
        // Both rows come back after the search item is collapsed.
        await(() -> rowTitles(activity).size() == 2);
        // Closing the search empties its text: the whole list is back.
        assertTrue(home(activity).getQuery() == null || home(activity).getQuery().isEmpty());
    }

    @Test
    public void offersToResumeADraft() throws Exception {
        MainActivity activity = launch();
        store(activity, "Which car");
        home(activity).reload();
        // Storing the decision alone is enough for the reload to offer a dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.resume_decision_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void deletesADraftAfterTheConfirmDialog() throws Exception {
        MainActivity activity = launch();
        listed(activity, "Which car");
        RecyclerView list = activity.findViewById(R.id.recycler_item_list);
        // A long click on the only row asks for deletion.
        list.getChildAt(0).performLongClick();
        // The latest dialog may still be the resume offer for the stored draft, so the wait checks
        // that the message is the delete message.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                        .equals(activity.getString(R.string.delete_draft_dialog_message)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the draft is gone, the list shows no rows and the empty-list prompt is back.
        await(() -> rowTitles(activity).isEmpty() && activity.findViewById(R.id.empty_list_add).isShown());
    }

    @Test
    public void opensADecisionAndStartsANewOne() throws Exception {
        MainActivity activity = launch();
        listed(activity, "Which car");
        ((RecyclerView) activity.findViewById(R.id.recycler_item_list)).getChildAt(0).performClick();
        // Clicking a row replaces the list in the main container with the edit fragment.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof app.help.wizard.DecisionEditFragment);
        // Popping the back stack right away brings the list back, so its floating button can be
        // clicked.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.findViewById(R.id.decision_list_fab).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_view) instanceof app.help.wizard.DecisionEditFragment);
    }

    @Test
    public void switchesTheLauncherIconForTheSeasonOnStop() throws Exception {
        MainActivity activity = launch();
        // The launcher icon is switched when the activity stops.
        controller.pause().stop();
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
        // The expected alias follows the current month: in October it is MainActivity_Halloween,
        // in December MainActivity_Christmas, and in March, for example, MainActivity_Default.
        String season = month == java.util.Calendar.OCTOBER ? "Halloween" : month == java.util.Calendar.DECEMBER ? "Christmas" : "Default";
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new android.content.ComponentName(activity, "com.rendator.bestchoicemaker.MainActivity_" + season)));
    }
    @Test
    public void keepsTheQueryAcrossRecreation() throws Exception {
        MainActivity activity = launch();
        listed(activity, "Which car", "Where to eat");
        search(activity, "eat");
        await(() -> rowTitles(activity).equals(List.of("Where to eat")));
        // Recreation creates a new activity and fragment, so home must be read from the recreated
        // activity.
        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The query survives recreation, and the filtered list is shown again without typing it.
        assertEquals("eat", home(recreated).getQuery());
        await(() -> rowTitles(recreated).equals(List.of("Where to eat")));
    }

    @Test
    public void duplicatesADecisionAndScrollsToTheCopy() throws Exception {
        MainActivity activity = launch();
        // Nine decisions are stored, Decision 0 first, so the list shows Decision 8 at row 0 and
        // Decision 0 at row 8.
        RecyclerView list = listed(activity, java.util.stream.IntStream.range(0, 9).mapToObj(i -> "Decision " + i).toArray(String[]::new));
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // The list is scrolled to the last row; the assertion below shows it really moved off the
        // top.
        list.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        // The last row's copy is the last changed, so it is listed first: the list scrolls up to it.
        rows.findViewByPosition(8).findViewById(R.id.duplicate_button).performClick();
        await(() -> list.getAdapter().getItemCount() == 10 && rows.findFirstCompletelyVisibleItemPosition() == 0);
        // The copy keeps the title of the row it was made from, Decision 0.
        assertEquals("Decision 0", rowTitles(activity).get(0));
    }

    @Test
    public void keepsScrollingToCopiesAfterOneListedWhileAway() throws Exception {
        MainActivity activity = launch();
        // Nine rows are enough that row 9 is off screen later, so the second duplicate needs a
        // scroll.
        RecyclerView list = listed(activity, java.util.stream.IntStream.range(0, 9).mapToObj(i -> "Decision " + i).toArray(String[]::new));
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Left at once: the copy is loaded while the shown list lacks it, and its scroll asks for a missing row.
        rows.findViewByPosition(0).findViewById(R.id.duplicate_button).performClick();
        // The activity is stopped at once, before the copy appears in the shown list.
        controller.pause().stop();
        // The view model still loads while the activity is stopped, so its state reaches 10
        // decisions.
        await(() -> ((List<?>) home(activity).getViewModel().listState.getValue()).size() == 10);
        // The pause and idle let any pending scroll request run while the adapter still holds only
        // the old nine rows.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the activity is resumed, the adapter is given the ten-item list.
        controller.start().resume();
        await(() -> list.getAdapter().getItemCount() == 10);
        // Row 9, the last one, is brought into view so its duplicate button can be clicked.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewByPosition(9).findViewById(R.id.duplicate_button).performClick();
        // Scrolling to the copy must still work after the earlier request for a row the shown list
        // lacked.
        await(() -> list.getAdapter().getItemCount() == 11 && rows.findFirstCompletelyVisibleItemPosition() == 0);
    }

    @Test
    public void shrinksTheFabOnScrollAndExtendsItAtTheTop() throws Exception {
        MainActivity activity = launch();
        // Twelve rows are stored, more than fit on one screen, so the list can scroll.
        RecyclerView list = listed(activity, java.util.stream.IntStream.range(0, 12).mapToObj(i -> "Decision " + i).toArray(String[]::new));
        com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab = activity.findViewById(R.id.decision_list_fab);
        // The button starts out extended while the list sits at the top.
        assertTrue(fab.isExtended());
        // Scrolling down by 2000 pixels shrinks the button; scrolling back up by the same amount
        // reaches the top and extends it again.
        list.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fab.isExtended());
        list.scrollBy(0, -2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fab.isExtended());
    }
}

/*
 * Builds the home screen's options menu and routes its events. Search text changes go to the
 * configured callback, and collapsing the search item resets the query. The recycle bin and
 * settings items navigate through DestinationMapper. Config is read when an event fires rather
 * than when the menu is made, so its callbacks must be set before the user types or closes search,
 * or the call meets null.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;

import app.navigation.DestinationMapper;
import app.nav.Destination;

import com.rendator.bestchoicemaker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's menu: search (its SearchView sends each query to the callback; closing it
 * clears the query), the recycle bin and settings.
 */
public final class MenuHandler implements MenuProvider {
    /** What the home screen gives its menu: its view model, the query callback and the query reset. */
    public static final class Config {
        public Object viewModel;
        public Function1 onQueryChange;
        public Function0 onQueryReset;
    }

    public final FragmentActivity activity;
    public final Config config;
    /**
     * Null until onCreateMenu runs, and set again each time the menu is recreated.
     */
    public MenuItem searchItem;
    /** The search item's visibility, kept until the menu exists. */
    public boolean pendingVisible = true;

    public MenuHandler(FragmentActivity activity, Config config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_decision_list, menu);
        searchItem = menu.findItem(R.id.action_search);
        // Applies the visibility that was chosen before the menu existed.
        searchItem.setVisible(pendingVisible);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False leaves the submit to SearchView's default handling; the query already
                // reached the callback on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                config.onQueryChange.invoke(query);
                return true;
            }
        });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // True lets the item expand; false would keep the search view collapsed.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                config.onQueryReset.invoke();
                return true;
            }
        });
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_recycle_bin) {
            // The cast needs the activity to be an AppCompatActivity, or it throws
            // ClassCastException.
            DestinationMapper.toNavigationAction(Destination.RecycleBin.INSTANCE).navigate((androidx.appcompat.app.AppCompatActivity) activity);
            return true;
        }
        if (id == R.id.action_settings) {
            DestinationMapper.toNavigationAction(Destination.Settings.INSTANCE).navigate((androidx.appcompat.app.AppCompatActivity) activity);
            return true;
        }
        // Other ids fall through with false, so other menu providers or the activity can handle
        // them.
        return false;
    }
}

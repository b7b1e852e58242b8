/*
 * Zero-argument callbacks for the decision list fragment, with the index picking one of four
 * actions. Index 0 clears the saved and live query, index 1 re-sends the current query as a change
 * event, index 2 builds the MenuHandler, and any other index wraps the host activity in a
 * MainActivityBinder. Index 2 itself creates an index-0 instance as the menu's reset action, so
 * resetting from the menu takes the same clearing path.
 */
package app.main;

import app.event.SearchQueryChanged;
import app.menu.MenuHandler;
import app.search.SearchViewModel;

import com.rendator.bestchoicemaker.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchScreenLambda implements Function0 {
    public final int index;
    public final DecisionListFragment fragment;

    public SearchScreenLambda(DecisionListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Clears both the query kept in the fragment's state bundle and the view model's
                // query.
                this.fragment.stateBundle.putString("query", null);
                SearchViewModel.updateQuery(this.fragment.getViewModel(), null);
                return Unit.INSTANCE;
            case 1:
                SearchViewModel searchViewModel = this.fragment.getViewModel();
                // Re-sends the view model's current query, which may be null, as a
                // SearchQueryChanged event.
                searchViewModel.onEvent(new SearchQueryChanged(searchViewModel.query));
                return Unit.INSTANCE;
            case 2:
                DecisionListFragment fragment = this.fragment;
                // An unset activityComponent ends this branch with a throw before any menu
                // object is built.
                if (fragment.activityComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuHandlerProvider");
                    throw null;
                }
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                SearchViewModel viewModel = fragment.getViewModel();
                DecisionListLambda callback = new DecisionListLambda(fragment, 6);
                SearchScreenLambda clearQuery = new SearchScreenLambda(fragment, 0);
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // Holder passed to the menu handler: view model, callback and query reset
                MenuHandler.Config menuConfig = new MenuHandler.Config();
                menuConfig.viewModel = viewModel;
                menuConfig.onQueryChange = callback;
                menuConfig.onQueryReset = clearQuery;
                return new MenuHandler(activity, menuConfig);
            default:
                // Indices other than 0 to 2 land here, and the cast throws ClassCastException if
                // the host activity is not a MainActivity.
                MainActivity mainActivity = (MainActivity) (DecisionListHost) this.fragment.requireActivity();
                return new MainActivityBinder(mainActivity);
        }
    }
}

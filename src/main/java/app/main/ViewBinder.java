/*
 * A Function1 whose kind picks one binding or reaction for a DecisionListFragment. Kinds 0 and 3
 * attach clear-search click listeners, kind 1 sets up the RecyclerView, and kind 2 restores the
 * ViewSwitcher page. Kind 4 takes a new list of decisions, kind 5 navigates to a Destination, and
 * any other kind stores and applies a search query. Every kind returns Unit. Several kinds read
 * fields that HiltFragmentBase.injectFragment sets.
 */
package app.main;

import app.bind.BoundView;
import app.collection.CollectionJoinKt;
import decision.DecisionLocalModel;
import app.menu.MenuHandler;
import app.nav.Destination;
import app.navigation.DestinationMapper;
import app.route.NavigationAction;
import app.runtime.Checks;
import app.search.SearchViewModel;
import app.sort.SortComparator;
import app.ui.list.ItemAdapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rendator.bestchoicemaker.ui.main.layoutmanager.SnappingLinearLayoutManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ViewBinder implements Function1 {
    public final int kind;
    public final DecisionListFragment fragment;

    public ViewBinder(DecisionListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (ExtendedFloatingActionButton) obj;
                Checks.checkParameterNotNull(view, "$this$bindView");
                view.setOnClickListener(new ClearSearchClickListener(this.fragment, 1));
                view.setActivated(true);
                return Unit.INSTANCE;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                Checks.checkParameterNotNull(recyclerView, "$this$bindView");
                Context context = recyclerView.getContext();
                Checks.checkExpressionNotNull(context, "getContext(...)");
                recyclerView.setLayoutManager(new SnappingLinearLayoutManager(context));
                // fab.getValue() is read at bind time, so the scroll listener gets the fragment's
                // button as it is now.
                recyclerView.addOnScrollListener(new FabScrollListener((ExtendedFloatingActionButton) this.fragment.fab.getValue()));
                ItemAdapter itemAdapter = this.fragment.itemAdapter;
                if (itemAdapter == null) {
                    // throwUninitialized always throws. The throw null after it only marks the
                    // path as ending, for the compiler.
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(itemAdapter);
                return Unit.INSTANCE;
            case 2:
                ViewSwitcher viewSwitcher = (ViewSwitcher) obj;
                Checks.checkParameterNotNull(viewSwitcher, "$this$bindView");
                DecisionListFragment decisionListFragment = this.fragment;
                // The page is restored only when stateBundle has entries. An empty bundle leaves
                // the switcher's page and visibility unchanged.
                if (!decisionListFragment.stateBundle.isEmpty()) {
                    int savedPageId = decisionListFragment.stateBundle.getInt("listSwitcherPage", 0);
                    // Steps forward until the shown child's id matches the saved one. For example,
                    // with children A and B, A showing and B's id saved, there is one showNext.
                    // The empty state is refreshed with the current query before each step.
                    while (viewSwitcher.getCurrentView().getId() != savedPageId) {
                        DecisionListFragment.updateEmptyState(viewSwitcher, decisionListFragment.getQuery());
                        viewSwitcher.showNext();
                    }
                    viewSwitcher.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 3:
                View view2 = (View) obj;
                Checks.checkParameterNotNull(view2, "$this$bindView");
                view2.setOnClickListener(new ClearSearchClickListener(this.fragment, 0));
                view2.setActivated(true);
                return Unit.INSTANCE;
            case 4:
                List list = (List) obj;
                DecisionListFragment decisionListFragment2 = this.fragment;
                MenuHandler menuHandler = (MenuHandler) decisionListFragment2.menuHandler.getValue();
                // The search item shows when there are decisions or a query is set. For example,
                // an empty list with a null query hides it.
                boolean visible = !list.isEmpty() || decisionListFragment2.getQuery() != null;
                MenuItem searchItem = menuHandler.searchItem;
                if (searchItem != null) {
                    searchItem.setVisible(visible);
                } else {
                    // If the menu item does not exist yet, the visibility is kept in
                    // pendingVisible.
                    menuHandler.pendingVisible = visible;
                }
                Collection collection = decisionListFragment2.lastReceivedDecisions;
                // Compared position by position with the last incoming list, only when the sizes
                // match. For example, previous [a, b] and new [b, a] differ at index 0, so the
                // list is resubmitted.
                if (collection != null && collection.size() == list.size()) {
                    // Leave the list untouched when every decision is unchanged.
                    Iterator iterator = ((Iterable) CollectionJoinKt.wrap(collection).source).iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Returning here skips submitList, the empty-state refresh and the
                            // reveal animation.
                            return Unit.INSTANCE;
                        }
                        int next = index + 1;
                        // The index can only go negative after int overflow. That is reported
                        // instead of reading a wrong element.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DecisionLocalModel decision = (DecisionLocalModel) iterator.next();
                        if (!decision.equals(list.get(index))) {
                            break;
                        }
                        index = next;
                    }
                }
                ItemAdapter itemAdapter2 = decisionListFragment2.itemAdapter;
                if (itemAdapter2 == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // The adapter gets a sorted copy while lastReceivedDecisions keeps the incoming order for the
                // next comparison.
                List sorted = CollectionJoinKt.sortedWith(list, new SortComparator(4));
                // items is set to the same sorted list that was submitted to the adapter.
                itemAdapter2.getDiffer().submitList(sorted);
                decisionListFragment2.items = sorted;
                decisionListFragment2.lastReceivedDecisions = list;
                BoundView switcherView = decisionListFragment2.switcher;
                ViewSwitcher viewSwitcher2 = (ViewSwitcher) switcherView.getValue();
                DecisionListFragment.updateEmptyState(viewSwitcher2, decisionListFragment2.getQuery());
                // The first time the switcher is still hidden, slide animations are attached for
                // later page changes before it is made visible.
                if (((ViewSwitcher) switcherView.getValue()).getVisibility() != View.VISIBLE) {
                    viewSwitcher2.setInAnimation(AnimationUtils.loadAnimation(decisionListFragment2.requireContext(), com.rendator.bestchoicemaker.R.anim.slide_up));
                    viewSwitcher2.setOutAnimation(AnimationUtils.loadAnimation(decisionListFragment2.requireContext(), com.rendator.bestchoicemaker.R.anim.slide_down));
                    viewSwitcher2.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 5:
                Destination target = (Destination) obj;
                DecisionListFragment decisionListFragment3 = this.fragment;
                MainActivityBinder activityBinder = (MainActivityBinder) decisionListFragment3.activityBinder.getValue();
                DestinationMapper destinationMapper = decisionListFragment3.destinationMapper;
                if (destinationMapper == null) {
                    // destinationMapper is set in injectFragment; navigating before that throws.
                    Checks.throwUninitialized("destinationMapper");
                    throw null;
                }
                // Throws if the destination is null, before any mapping is done.
                Checks.checkNotNull(target);
                NavigationAction navigationAction = DestinationMapper.toNavigationAction(target);
                activityBinder.getClass();
                // The mapped NavigationAction runs against the MainActivity held by the fragment's
                // activityBinder.
                navigationAction.navigate(activityBinder.activity);
                return Unit.INSTANCE;
            default:
                String query = (String) obj;
                Checks.checkParameterNotNull(query, "query");
                DecisionListFragment decisionListFragment4 = this.fragment;
                // The query is written to stateBundle before the view model gets it, so saved
                // state always holds the latest query.
                decisionListFragment4.stateBundle.putString("query", query);
                SearchViewModel.updateQuery(decisionListFragment4.getViewModel(), query);
                return Unit.INSTANCE;
        }
    }
}

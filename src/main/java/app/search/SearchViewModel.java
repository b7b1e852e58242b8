/*
 * load stores the query, then dispatches either the whole-list or the search use case with a
 * SearchResults callback made for that query. That callback writes listState, resumeSuggestions
 * and events only while the query is still current. RowStateAction posts into destinationEvent or
 * draftDeletionRequests, and ReloadListAction calls load again.
 */
package app.search;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.BaseContinuation;
import app.coroutine.ContinuationContext;
import app.decision.domain.DecisionDraftHandler;
import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.ShareImageTask;
import app.event.SearchQueryChanged;
import app.livedata.ScopedBinder;
import app.livedata.SingleLiveEvent;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The home list: all decisions (with the draft to resume, if any), or those that match the search
 * query. Rows act on a decision through stateUseCase (its state), duplicateUseCase (duplicate as a
 * draft) and deleteUseCase (delete).
 */
public final class SearchViewModel extends ScopedBinder {
    public final DecisionDraftHandler decisionsUseCase;
    public final ShareImageTask duplicateUseCase;
    public final DecisionQueryHandler deleteUseCase;
    public final DecisionQueryHandler stateUseCase;
    public final DecisionQueryHandler searchUseCase;
    public final Resources resources;
    /** The decisions shown. */
    public final MutableLiveData listState = new MutableLiveData();
    /** Where a tapped decision leads. */
    public final SingleLiveEvent destinationEvent = new SingleLiveEvent();
    /** The id of a draft the user is asked to delete. */
    public final SingleLiveEvent draftDeletionRequests = new SingleLiveEvent();
    /** The draft the user is asked to resume. */
    public final SingleLiveEvent resumeSuggestions = new SingleLiveEvent();
    /**
     * The query of the latest load, null before the first; SearchResults compares against it to
     * drop results of older loads.
     */
    public String query;
    /** Home-list events: the item to scroll to (an ItemSelectedEvent, once a duplicate is listed). */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public SearchViewModel(ContinuationContext executor, DecisionDraftHandler decisionsUseCase, ShareImageTask duplicateUseCase, DecisionQueryHandler deleteUseCase, DecisionQueryHandler stateUseCase, DecisionQueryHandler searchUseCase, Resources resources) {
        super(executor);
        this.decisionsUseCase = decisionsUseCase;
        this.duplicateUseCase = duplicateUseCase;
        this.deleteUseCase = deleteUseCase;
        this.stateUseCase = stateUseCase;
        this.searchUseCase = searchUseCase;
        this.resources = resources;
    }

    /** A blank or null query loads the whole list. */
    public final void load(String query) {
        // Without a selection, no ItemSelectedEvent follows the load.
        load(query, null);
    }

    /** Loads the list, then asks to scroll to the decision selectedId when it is not null. */
    public final void load(String query, String selectedId) {
        this.query = query;
        // The null test comes first, so isBlank never sees null; a query of only spaces also loads
        // the whole list, though query keeps the spaces.
        if (query == null || StringsKt.isBlank(query)) {
            // The whole-list use case takes Unit as its parameter, and kind 0 tells SearchResults
            // to unpack a DecisionsState.
            dispatch(decisionsUseCase, Unit.INSTANCE, new SearchResults(this, 0, query, selectedId));
        } else {
            dispatch(searchUseCase, query, new SearchResults(this, 1, query, selectedId));
        }
    }

    public final void onEvent(SearchQueryChanged event) {
        // A query change loads with no scroll target.
        load(event.query);
    }

    public static void updateQuery(SearchViewModel viewModel, String query) {
        // The static form wraps the query in an event first, so it takes the same path as onEvent.
        viewModel.onEvent(new SearchQueryChanged(query));
    }

    public final void request(BaseContinuation useCase, Object param, Function1 callback) {
        // request and execute both pass the same arguments straight to dispatch.
        dispatch(useCase, param, callback);
    }

    public final void execute(BaseContinuation useCase, Object param, Function1 callback) {
        dispatch(useCase, param, callback);
    }
}

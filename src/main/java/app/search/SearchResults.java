/*
 * The callback a load hands to dispatch. invoke drops a stale result, puts the list into listState
 * by kind, offers any pending draft, then asks to scroll to selectedId.
 */
package app.search;

import app.list.ItemSelectedEvent;

import decisions.DecisionsState;
import decisions.DecisionsWithPendingDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts a loaded list into the home list. Kind 0 takes the whole list (and offers its pending draft
 * to resume), any other kind a search result.
 */
public final class SearchResults implements Function1 {
    public final SearchViewModel viewModel;
    public final int kind;
    /** The query the list was loaded for: a list that arrives after the query changed is dropped. */
    public final String query;
    /** The decision to scroll to once the list is shown, or null. */
    public final String selectedId;

    public SearchResults(SearchViewModel viewModel, int kind, String query, String selectedId) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.query = query;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object result) {
        // load stores its query before dispatching. So after load("ab") and then load("abc"), the
        // "ab" result finds "abc" here and is dropped, scroll request included; two null queries
        // count as equal.
        if (!java.util.Objects.equals(query, viewModel.query)) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                DecisionsState state = (DecisionsState) result;
                viewModel.listState.setValue(state.getDecisions());
                // Without a pending draft, resumeSuggestions is left as it was, not cleared.
                if (state instanceof DecisionsWithPendingDraft) {
                    viewModel.resumeSuggestions.setValue(((DecisionsWithPendingDraft) state).pendingDraft);
                }
                break;
            default:
                // Any kind but 0 stores the result itself, unconverted.
                viewModel.listState.setValue(result);
                break;
        }
        if (selectedId != null) {
            // events drops its oldest pending item when full, so tryEmit does not fail here.
            viewModel.events.tryEmit(new ItemSelectedEvent(selectedId));
        }
        return Unit.INSTANCE;
    }
}

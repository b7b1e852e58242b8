/*
 * Turns a row's tap into one UI event on the view model: a deletion request carrying the id, or a
 * destination built from the id.
 */
package app.search;

import app.nav.Destination;

import decision.DecisionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a row does once its decision's state is known. Kind 1 opens it: a draft goes on in the
 * wizard, any other decision shows its results. Kind 0 asks to delete it.
 */
public final class RowStateAction implements Function1 {
    public final SearchViewModel viewModel;
    public final String decisionId;
    public final String query;
    public final int kind;

    public RowStateAction(SearchViewModel viewModel, String decisionId, String query, int kind) {
        this.viewModel = viewModel;
        this.decisionId = decisionId;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        // Kind 0 ignores the state it is given.
        if (kind == 0) {
            viewModel.draftDeletionRequests.setValue(decisionId);
        } else if (state == DecisionState.DRAFT) {
            viewModel.destinationEvent.setValue(new Destination.NewDecision(decisionId));
        } else {
            viewModel.destinationEvent.setValue(new Destination.DecisionResults(decisionId));
        }
        return Unit.INSTANCE;
    }
}

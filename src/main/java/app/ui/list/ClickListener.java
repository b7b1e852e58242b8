package app.ui.list;

import android.view.View;

import app.contentwrap.ContentWrapper;
import app.core.RowOwner;
import app.main.DecisionListFragment;
import app.search.ReloadListAction;
import app.search.RowStateAction;
import app.search.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class covers three actions, chosen by kind: 0 opens the decision (its state through
 * stateUseCase, then RowStateAction kind 1), 1 duplicates it (duplicateUseCase, then ReloadListAction),
 * and any other value asks to delete it (stateUseCase, then RowStateAction kind 0).
 * owner.wrapper's payload must be a DecisionListFragment.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final RowOwner owner;

    public final String decisionId;

    @Override
    public void onClick(View view) {
        String id;
        SearchViewModel viewModel;
        String query;
        switch(kind) {
            case 0:
                ContentWrapper callback = (ContentWrapper) owner.wrapper;
                id = decisionId;
                // A null decisionId throws here, before any request is made.
                Intrinsics.checkNotNullParameter(id, "decisionId");

                Object payload = callback.payload;
                DecisionListFragment decisionListFragment = (DecisionListFragment) payload;
                viewModel = decisionListFragment.getViewModel();
                // The query is read at click time, so the text shown when the row is tapped is
                // used.
                query = decisionListFragment.getQuery();
                viewModel.request(viewModel.stateUseCase, id, new RowStateAction(viewModel, id, query, 1));
                return;
            case 1:
                callback = (ContentWrapper) owner.wrapper;
                id = decisionId;
                Intrinsics.checkNotNullParameter(id, "decisionId");

                payload = callback.payload;
                decisionListFragment = (DecisionListFragment) payload;
                viewModel = decisionListFragment.getViewModel();
                query = decisionListFragment.getQuery();
                // ReloadListAction receives no id, but the request itself is still keyed by decisionId.
                viewModel.request(viewModel.duplicateUseCase, id, new ReloadListAction(viewModel, query, 1));
                return;
            default:
                callback = (ContentWrapper) owner.wrapper;
                id = decisionId;
                Intrinsics.checkNotNullParameter(id, "decisionId");

                payload = callback.payload;
                decisionListFragment = (DecisionListFragment) payload;
                viewModel = decisionListFragment.getViewModel();
                query = decisionListFragment.getQuery();
                viewModel.request(viewModel.stateUseCase, id, new RowStateAction(viewModel, id, query, 0));
                return;
            }

    }
    public ClickListener(RowOwner owner, String decisionId, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.decisionId = decisionId;
    }
}

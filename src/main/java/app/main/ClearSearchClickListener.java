package app.main;

import android.view.View;

import app.event.SearchQueryChanged;
import app.nav.Destination;

/**
 * Index 0 (the empty list's text) clears the search; index 1 (the extended FAB) starts a new
 * decision in the wizard.
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final int index;
    public final DecisionListFragment fragment;

    public ClearSearchClickListener(DecisionListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().onEvent(new SearchQueryChanged(null));
                return;
            default:
                this.fragment.getViewModel().destinationEvent.setValue(new Destination.NewDecision(null));
                return;
        }
    }
}

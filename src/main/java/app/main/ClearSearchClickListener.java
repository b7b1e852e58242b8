package app.main;

import android.view.View;

import app.event.SearchQueryChanged;

/**
 * Both index values send a SearchQueryChanged with a null query, so every clear button resets the
 * search the same way.
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final int index;
    public final DecisionListFragment fragment;

    public ClearSearchClickListener(DecisionListFragment decisionListFragment, int i) {
        this.index = i;
        this.fragment = decisionListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().onEvent(new SearchQueryChanged(null));
                return;
            default:
                this.fragment.getViewModel().onEvent(new SearchQueryChanged(null));
                return;
        }
    }
}

/*
 * Keeps a view switcher in step with whether an item list is empty, and passes item reads and
 * submissions through to an ItemListAdapter. A submission goes to the adapter first. Then
 * applyState compares the adapter's item count with the last applied state. The adapter's commit
 * hook calls applyState again once a diffed list is actually in place. The state field starts as
 * UNKNOWN, so the first applyState always acts.
 */
package app.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import adapter.ItemSource;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.ui.list.ViewSwitcherHolder;

public final class ContentStateController implements ItemSource {
    public final ItemListAdapter adapter;
    public final ViewSwitcherHolder switcher;
    /**
     * Last state applied to the switcher; applyState compares against it so the switcher is
     * touched only on a change.
     */
    public ContentState state;

    public ContentStateController(ItemListAdapter adapter, ViewSwitcherHolder switcher) {
        this.adapter = adapter;
        this.switcher = switcher;
        this.state = ContentState.UNKNOWN;

        // Runs before the hook is set, so the switcher matches the adapter's current list at once;
        // UNKNOWN never equals a computed state.
        applyState();
        // A list diffed in the background lands later: the switcher follows it then.
        adapter.onCommitted = this::applyState;
    }

    /** ItemAdapter's differ: a new list goes through submitItems. */
    public final void submitList(List items) {
        submitItems(items);
    }

    @Override
    public final Object getItem(int index) {
        return adapter.items.get(index);
    }

    @Override
    public final int getItemCount() {
        return adapter.items.size();
    }

    @Override
    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");

        adapter.submitItems(items);
        // At this point the adapter may still hold the previous list while the differ works; the
        // commit hook brings the switcher up to date afterwards.
        applyState();
    }

    public final void applyState() {
        // Example: zero items gives EMPTY and three items give HAS_CONTENT; UNKNOWN is never
        // produced here.
        ContentState newState = (adapter.getItemCount() == 0) ? ContentState.EMPTY : ContentState.HAS_CONTENT;

        if (state != newState) {
            state = newState;
            // Advance the switcher only when the wanted view is the next one
            switch(state.ordinal()) {
                // Ordinal 0 is EMPTY, 1 is HAS_CONTENT and 2 is UNKNOWN, following the enum's
                // declaration order, so reordering the enum changes which branch runs.
                case 0:
                    switch (switcher.kind) {
                        case 0:
                            // showNext runs only when the next view has this id, so a call never
                            // lands on any other view.
                            if (switcher.primarySwitcher().getNextView().getId() == 2131296562) {
                                switcher.primarySwitcher().showNext();
                            }
                            break;
                        // Any kind other than 0 uses the secondary switcher and also forces it
                        // visible.
                        default:
                            if (switcher.secondarySwitcher().getNextView().getId() == 2131296726) {
                                switcher.secondarySwitcher().showNext();
                            }
                            switcher.secondarySwitcher().setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 1:
                    switch (switcher.kind) {
                        case 0:
                            if (switcher.primarySwitcher().getNextView().getId() == 2131296560) {
                                switcher.primarySwitcher().showNext();
                            }
                            break;
                        default:
                            if (switcher.secondarySwitcher().getNextView().getId() == 2131296722) {
                                switcher.secondarySwitcher().showNext();
                            }
                            switcher.secondarySwitcher().setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // UNKNOWN is never the computed state, so this branch does nothing.
                case 2:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}

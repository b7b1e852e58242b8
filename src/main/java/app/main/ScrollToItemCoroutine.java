/*
 * Coroutine body that smoothly scrolls a fragment's list to the item named by a selection event.
 * It finds the index of the first DecisionLocalModel in the fragment's items whose id equals the
 * event's id, then asks the fragment's RecyclerView to smooth scroll there. Nothing happens when
 * the items are null or the id is absent. create copies the captured fragment and event into a
 * fresh instance for each continuation, and invoke runs that new instance at once.
 */
package app.main;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemSelectedEvent;
import decision.DecisionLocalModel;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSelectedEvent $item;
    public final DecisionListFragment $this_scrollToItem;

    public ScrollToItemCoroutine(DecisionListFragment decisionListFragment, ItemSelectedEvent itemSelectedEvent, Continuation continuation) {
        super(2, continuation);
        this.$this_scrollToItem = decisionListFragment;
        this.$item = itemSelectedEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollToItemCoroutine(this.$this_scrollToItem, this.$item, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in on resumption is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        DecisionListFragment decisionListFragment = this.$this_scrollToItem;
        decisionListFragment.getClass();
        ItemSelectedEvent itemSelectedEvent = this.$item;
        // A null event fails this instanceof test and ends in NoWhenBranchMatchedException.
        if (!(itemSelectedEvent instanceof ItemSelectedEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        Iterable iterable = decisionListFragment.items;
        if (iterable != null) {
            // Position of the selected item in the list, or -1 if absent
            Iterator it = iterable.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    position = -1;
                    break;
                }
                Object next = it.next();
                int nextPosition = position + 1;
                // position is only negative after int overflow, that is, after more than
                // Integer.MAX_VALUE elements, which throwIndexOverflow reports.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Ids are compared with null-safe equality, and the first match wins: for items
                // with ids [a, b, c] and event id b, the loop stops with position 1.
                if (Intrinsics.areEqual(((DecisionLocalModel) next).id, itemSelectedEvent.id)) {
                    break;
                }
                position = nextPosition;
            }
            // An id missing from the list (position -1) requests no scroll.
            RecyclerView recyclerView = (RecyclerView) decisionListFragment.recyclerView.getValue();
            // No scroll is requested while layout is suppressed.
            if (position != -1 && !recyclerView.isLayoutSuppressed()) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With no layout manager the scroll is skipped and only an error is logged.
                if (layoutManager == null) {
                    Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        }
        // The body never suspends, so it always completes with Unit.
        return Unit.INSTANCE;
    }
}

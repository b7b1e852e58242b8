/*
 * RecyclerView adapter whose items, count and stable ids all come from one state held in a
 * LazyValue and read through getState. That state wraps a LocationBinder around this adapter. The
 * RowInflater makes row views, and bindCallback wraps each one into a view holder. Binding hands
 * the item at a position to the ItemBinder, with payloads collapsed into a set for partial
 * rebinds.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.adapter.ItemState;
import app.adapter.RowInflater;
import app.provider.LazyValue;
import app.list.ContentStateController;
import app.list.LocationBinder;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LazyValue state;

    public final ItemBinder binder;

    public final Function1 positionCallback;

    public final Function2 bindCallback;

    public final RowInflater config;

    public final Function2 typeProvider;

    public ItemAdapter(Function1 positionCallback,
                       Function2 bindCallback,
                       RowInflater config,
                       ItemBinder binder) {
        super();
        // Every position maps to view type 0, so onCreateViewHolder always receives viewType 0.
        Function2 factory = (state, position) -> 0;
        this.config = config;
        this.bindCallback = bindCallback;
        this.binder = binder;
        this.positionCallback = positionCallback;
        this.typeProvider = factory;
        state = new LazyValue(new LocationBinder(0, this));
        // With stable ids, RecyclerView keeps holders across updates, so getItemId must return the
        // same id for the same item.
        this.setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return (RecyclerView.ViewHolder) this.bindCallback.invoke(this.config.createView(parent, viewType), viewType);
    }

    @Override
    public long getItemId(int position) {
        // Ids are read by position from the state's adapter id list, so that list needs an entry
        // for every position below getItemCount.
        return ((Number) ((ContentStateController) this.getState()).adapter.itemIds.get(position)).longValue();
    }

    @Override
    public int getItemViewType(int position) {
        return ((Number) this.typeProvider.invoke(this.getState(), position)).intValue();
    }

    @Override
    public int getItemCount() {
        return this.getState().getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.getState().getItem(position);
        this.binder.bind(holder, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Object item = this.getState().getItem(position);
        // Payloads from several pending changes are merged into one set, so duplicates collapse;
        // an empty list gives an empty set.
        Set change = CollectionsKt.toSet(payloads);
        this.binder.bindWithPayloads(holder, item, change);
    }

    public final ItemState getState() {
        return (ItemState) this.state.getValue();
    }


    /** Where a new list goes: the list state, which keeps the empty view switched. */
    public final ContentStateController getDiffer() {
        // The cast needs the state to be a ContentStateController; any other ItemState throws
        // ClassCastException.
        return (ContentStateController) this.getState();
    }
}

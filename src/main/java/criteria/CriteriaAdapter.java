/*
 * setItems replaces the backing list in place, then either redraws everything or diffs a copy of
 * the old rows against a copy of the new ones, so later changes to items do not disturb the diff.
 * onCreateViewHolder inflates the row through entry and wraps it with holderFactory. Both
 * onBindViewHolder forms hand the holder and its item to binder, the payload form passing its
 * payloads as a set.
 */
package criteria;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.adapter.RowInflater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import recycler.BaseListAdapter;

/**
 * The rows of a wizard list (options, criteria): each item's row is inflated by the entry (its
 * layout) and filled by the binder. OptionsAdapter is the same adapter under the options step's name.
 * With an itemCallback (it gives, for this adapter, the DiffUtil.ItemCallback comparing two items),
 * each new list is diffed against the rows shown, on the caller's thread: a row whose item stays is
 * rebound in place with the change payload, so a row being edited keeps its field and its focus.
 * Without one, a new list rebinds every row.
 */
public class CriteriaAdapter extends BaseListAdapter {
    public final RowInflater entry;
    public final ItemBinder binder;
    public final kotlin.jvm.functions.Function1 holderFactory;
    /**
     * Called with this adapter to get the DiffUtil.ItemCallback; null selects the full
     * notifyDataSetChanged path.
     */
    public final kotlin.jvm.functions.Function1 itemCallback;
    /**
     * The rows shown; setItems is what replaces them here.
     */
    protected final List<Object> items = new ArrayList<>();

    public CriteriaAdapter(RowInflater entry, ItemBinder binder, kotlin.jvm.functions.Function1 holderFactory) {
        // With no callback, every setItems rebinds all rows.
        this(null, entry, binder, holderFactory);
    }

    public CriteriaAdapter(kotlin.jvm.functions.Function1 itemCallback, RowInflater entry, ItemBinder binder, kotlin.jvm.functions.Function1 holderFactory) {
        this.itemCallback = itemCallback;
        this.entry = entry;
        this.binder = binder;
        this.holderFactory = holderFactory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holderFactory's result is cast, so it must return a RecyclerView.ViewHolder.
        return (RecyclerView.ViewHolder) holderFactory.invoke(entry.createView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind(holder, items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Duplicate payloads collapse in the set; the empty payload list RecyclerView sends for a
        // full rebind reaches the binder as an empty set.
        binder.bindWithPayloads(holder, items.get(position), new HashSet<>(payloads));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int itemCount() {
        // Gives the same count as getItemCount, for BaseListAdapter's itemCount.
        return items.size();
    }

    @Override
    public void setItems(Object newItems) {
        // Copied before clearing, so the diff still sees the rows currently on screen.
        List<Object> old = new ArrayList<>(items);
        items.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (newItems != null) {
            items.addAll((List<?>) newItems);
        }
        if (itemCallback == null) {
            notifyDataSetChanged();
            return;
        }
        List<Object> next = new ArrayList<>(items);
        // The callback is fetched once per update and used for every comparison in it.
        DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback) itemCallback.invoke(this);
        // Runs on the calling thread and compares positions in the two copies; for example, old
        // [A, B] and new [B, C], with B matched, give remove A, keep B, insert C.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(old.get(oldPosition), next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(old.get(oldPosition), next.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                // A non-null payload reaches the payload form of onBindViewHolder for that row
                // instead of a full rebind.
                return callback.getChangePayload(old.get(oldPosition), next.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }
}

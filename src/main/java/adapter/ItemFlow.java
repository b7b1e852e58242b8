package adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A wizard list's adapter that diffs each new list against the rows shown (DiffUtil, on the
 * caller's thread): a row whose item stays is rebound in place with the change payload, so a row
 * being edited keeps its field and its focus. itemCallback gives, for this adapter, the
 * DiffUtil.ItemCallback that compares two items; holders makes a row's holder from its view and
 * view type.
 */
public class ItemFlow extends criteria.CriteriaAdapter {
    public final Function1 itemCallback;

    public ItemFlow(Function1 itemCallback, Function2 holders, NativeLibraryEntry entry, ItemBinder binder) {
        super(entry, binder, view -> holders.invoke(view, 0));
        this.itemCallback = itemCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        binder.bindWithPayloads(holder, items.get(position), new HashSet<>(payloads));
    }

    @Override
    public void setItems(Object newItems) {
        List<Object> old = new ArrayList<>(items);
        List<?> next = newItems == null ? new ArrayList<>() : (List<?>) newItems;
        DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback) itemCallback.invoke(this);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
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
                return callback.getChangePayload(old.get(oldPosition), next.get(newPosition));
            }
        });
        items.clear();
        items.addAll(next);
        diff.dispatchUpdatesTo(this);
    }
}

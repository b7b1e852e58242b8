package criteria;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemBinder;
import app.adapter.NativeLibraryEntry;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseListAdapter;

/**
 * The rows of a wizard list (options, criteria): each item's row is inflated by the entry (its
 * layout) and filled by the binder. OptionsAdapter is the same adapter under the options step's name.
 */
public class CriteriaAdapter extends BaseListAdapter {
    public final NativeLibraryEntry entry;
    public final ItemBinder binder;
    public final kotlin.jvm.functions.Function1 holderFactory;
    protected final List<Object> items = new ArrayList<>();

    public CriteriaAdapter(NativeLibraryEntry entry, ItemBinder binder, kotlin.jvm.functions.Function1 holderFactory) {
        this.entry = entry;
        this.binder = binder;
        this.holderFactory = holderFactory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) holderFactory.invoke(entry.createView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int itemCount() {
        return items.size();
    }

    @Override
    public void setItems(Object newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll((List<?>) newItems);
        }
        notifyDataSetChanged();
    }
}

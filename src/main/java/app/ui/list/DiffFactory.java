/*
 * Builds the list adapter for a RecyclerView adapter. It wraps the adapter in an
 * AdapterListUpdateCallback, gives that and the differ config to an AsyncListDiffer, and pairs the
 * differ with an id function in a new ItemListAdapter. As a Function1, invoke casts its argument
 * and delegates to createDiffer.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemListAdapter;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import decision.DecisionLocalModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiffFactory implements Function1 {

    public final AsyncDifferConfig differConfig;

    public AdapterListUpdateCallback callback;

    public DiffFactory(AsyncDifferConfig differConfig) {
        this.differConfig = differConfig;
    }

    public ItemListAdapter createDiffer(RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.callback = new AdapterListUpdateCallback(adapter);
        AdapterListUpdateCallback listUpdateCallback = this.callback;
        if (listUpdateCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListUpdateCallback");
        }

        AsyncListDiffer differ = new AsyncListDiffer(listUpdateCallback, this.differConfig);
        // A DecisionLocalModel is keyed by the hash of its id, and any other item by its own hash,
        // widened to long; a null item throws.
        Function1 mapping = item -> (long) (item instanceof DecisionLocalModel ? ((DecisionLocalModel) item).id : item).hashCode();

        return new ItemListAdapter(differ, mapping);
    }

    @Override
    public Object invoke(Object adapter) {
        return this.createDiffer((RecyclerView.Adapter) adapter);
    }

}

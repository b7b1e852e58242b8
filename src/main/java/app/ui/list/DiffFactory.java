package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.decision.MappingFunction;
import app.list.ItemListAdapter;
import app.model.DifferConfig;
import app.util.DispatchAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiffFactory implements Function1 {

    public final DifferConfig differConfig;

    public DispatchAdapter callback;

    public DiffFactory(DifferConfig differConfig) {
        this.differConfig = differConfig;
    }

    /**
     * Each call replaces callback, so list updates go to the adapter passed most recently.
     */
    public ItemListAdapter createDiffer(RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.callback = new DispatchAdapter(22, adapter);
        Object differCompanion = r0.d_2.g;
        DispatchAdapter listUpdateCallback = this.callback;
        if (listUpdateCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterListUpdateCallback");
        }

        r0.d_2 differ = new r0.d_2(listUpdateCallback, this.differConfig);
        MappingFunction mapping = new MappingFunction(3);

        return new ItemListAdapter(differ, mapping);
    }

    /**
     * Function1 entry point. The argument must be a RecyclerView.Adapter, or the cast throws.
     */
    @Override
    public Object invoke(Object adapter) {
        return this.createDiffer((RecyclerView.Adapter) adapter);
    }

}

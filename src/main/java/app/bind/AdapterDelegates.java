/*
 * Builds the content state the home list uses for a given adapter: a differ made for that adapter,
 * paired with the dependencies' switcher that swaps in the empty view.
 */
package app.bind;

import androidx.recyclerview.widget.RecyclerView;

import app.di.Dependencies;
import app.list.ContentStateController;
import app.list.ItemListAdapter;
import app.ui.list.DiffFactory;

import kotlin.jvm.functions.Function1;

/** Kind 3: the home list's state for its adapter: its items, shown or the empty view switched in. */
public final class AdapterDelegates implements Function1 {
    public final DiffFactory diffFactory;
    public final int kind;
    public final Dependencies dependencies;

    public AdapterDelegates(DiffFactory diffFactory, int kind, Dependencies dependencies) {
        this.diffFactory = diffFactory;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke(Object adapter) {
        // The argument must be a RecyclerView.Adapter, or this cast throws.
        ItemListAdapter items = diffFactory.createDiffer((RecyclerView.Adapter) adapter);
        return new ContentStateController(items, dependencies.switcher);
    }
}

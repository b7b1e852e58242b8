package criteria;

import adapter.ItemBinder;
import adapter.ItemFlow;
import adapter.NativeLibraryEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adds nothing to ItemFlow; all four arguments go to the super constructor unchanged.
 */
public final class CriterionFlow extends ItemFlow {
    public CriterionFlow(Function1 itemCallback, Function2 holders, NativeLibraryEntry entry, ItemBinder binder) {
        super(itemCallback, holders, entry, binder);
    }
}

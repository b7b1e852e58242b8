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
    public CriterionFlow(Function1 function1, Function2 function2, NativeLibraryEntry itemBinder, ItemBinder layoutParams) {
        super(function1, function2, itemBinder, layoutParams);
    }
}

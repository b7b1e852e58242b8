/*
 * Callback whose action is fixed by kind: kind 1 ignores the result and asks the view model to
 * reload its items, and any other kind stores the result in _items. Both paths return Unit, as
 * Function1 requires.
 */
package trash;

import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a use case's result for the recycle bin. Kind 0: the deleted decisions, shown as its items;
 * kind 1: a decision restored or deleted for good, after which the items are loaded again.
 */
public final class RecycleBinCallback implements Function1 {
    public final RecycleBinViewModel viewModel;
    public final int kind;

    public RecycleBinCallback(RecycleBinViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Reloading after a restore or a final delete refreshes the list from storage rather than
        // editing it in place.
        if (kind == 1) {
            viewModel.loadItems();
            return Unit.INSTANCE;
        }
        viewModel._items.setValue(result);
        return Unit.INSTANCE;
    }
}

/*
 * Adds no behaviour of its own. Both constructors pass their arguments unchanged to
 * CriteriaAdapter: one without an item callback and one with the callback used for diffing.
 */
package criteria;

import app.adapter.ItemBinder;
import app.adapter.RowInflater;

import kotlin.jvm.functions.Function1;

/** The options and score steps' list adapter (CriteriaAdapter's rows); ScoresAdapter is its scores name. */
public class OptionsAdapter extends CriteriaAdapter {
    public OptionsAdapter(RowInflater entry, ItemBinder binder, Function1 holderFactory) {
        super(entry, binder, holderFactory);
    }

    /** The options step's rows, diffed (itemCallback: see CriteriaAdapter). */
    public OptionsAdapter(Function1 itemCallback, RowInflater entry, ItemBinder binder, Function1 holderFactory) {
        super(itemCallback, entry, binder, holderFactory);
    }
}

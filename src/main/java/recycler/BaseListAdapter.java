/*
 * Adapter base that routes the two method names callers use onto the subclass's methods:
 * getDataCount reads itemCount and submitItems forwards to setItems. A subclass therefore
 * implements only itemCount and setItems, and both paths stay in step.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A wizard list's adapter: its rows are the items last set. */
public abstract class BaseListAdapter extends app.adapter.BaseListAdapter {
    public abstract int itemCount();

    /** The rows: a List of items (Object, so a LiveData observer can pass its value). */
    public abstract void setItems(Object items);

    /** The criteria step's name for itemCount. */
    @Override
    public final int getDataCount() {
        return itemCount();
    }

    /** The scores steps' name for setItems. */
    public final void submitItems(List<?> items) {
        setItems(items);
    }
}

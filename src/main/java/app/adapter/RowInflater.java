/*
 * Turns a view type into an inflated row view, asking layoutForType for the layout resource.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/** Inflates a list row: the layout comes from the view type (layoutForType gives its resource). */
public class RowInflater {
    public final LayoutInflater inflater;
    public final Function1 layoutForType;

    public RowInflater(LayoutInflater inflater, Function1 layoutForType) {
        this.inflater = inflater;
        this.layoutForType = layoutForType;
    }

    public final View createView(ViewGroup parent, int viewType) {
        // layoutForType must return a Number that holds a layout resource id.
        int layout = ((Number) layoutForType.invoke(viewType)).intValue();
        // With attachToRoot false, the parent only supplies layout params, and the row comes back
        // without a parent, as RecyclerView needs.
        return inflater.inflate(layout, parent, false);
    }
}

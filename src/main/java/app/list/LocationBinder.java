/*
 * Each call passes the adapter to its own positionCallback and returns that result; kind is stored
 * but not read.
 */
package app.list;

import app.ui.list.ItemAdapter;

import kotlin.jvm.functions.Function0;

/** Kind 0: an ItemAdapter's list state, built by its positionCallback for the adapter. */
public final class LocationBinder implements Function0 {
    public final int kind;
    public final ItemAdapter adapter;

    public LocationBinder(int kind, ItemAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // The callback is read at call time, so replacing it on the adapter changes later results.
        return adapter.positionCallback.invoke(adapter);
    }
}

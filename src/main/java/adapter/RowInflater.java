package adapter;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** The criteria rows' name for the row inflater (app.adapter.NativeLibraryEntry). */
public class RowInflater extends app.adapter.NativeLibraryEntry {
    public RowInflater(LayoutInflater inflater, Function1 layoutForType) {
        super(inflater, layoutForType);
    }
}

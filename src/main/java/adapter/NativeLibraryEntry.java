package adapter;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** The criteria rows' name for the row inflater (app.adapter.RowInflater). */
public class NativeLibraryEntry extends app.adapter.RowInflater {
    public NativeLibraryEntry(LayoutInflater inflater, Function1 layoutForType) {
        super(inflater, layoutForType);
    }
}

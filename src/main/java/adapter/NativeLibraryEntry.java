package adapter;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** The criteria rows' name for the row inflater (app.adapter.NativeLibraryEntry). */
public class NativeLibraryEntry extends app.adapter.NativeLibraryEntry {
    public NativeLibraryEntry(LayoutInflater inflater, Function1 layoutForType) {
        super(inflater, layoutForType);
    }
}

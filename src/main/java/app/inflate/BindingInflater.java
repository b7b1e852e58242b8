package app.inflate;

import android.view.LayoutInflater;

import app.adapter.NativeLibraryEntry;

import kotlin.jvm.functions.Function1;

/** The home list's row inflater (NativeLibraryEntry). */
public final class BindingInflater extends NativeLibraryEntry {
    public BindingInflater(LayoutInflater inflater, Function1 layoutForType) {
        super(inflater, layoutForType);
    }
}

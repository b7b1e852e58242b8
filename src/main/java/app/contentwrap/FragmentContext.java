/*
 * A context wrapper around Hilt's fragment context wrapper, built from either a base context or a
 * layout inflater, so views made with it can reach the fragment.
 */
package app.contentwrap;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** A Hilt fragment's context: Hilt's fragment context wrapper, so injected views find the fragment. */
public final class FragmentContext extends ContextWrapper {
    public FragmentContext(Context base, Fragment fragment) {
        // getBaseContext therefore returns Hilt's wrapper, not base itself.
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public FragmentContext(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}

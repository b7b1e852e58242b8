/*
 * View listener that creates no view and does nothing when attached to a context. It runs the
 * registered HookPair callbacks instead: onEnter of each pair when a view is attached, and onExit
 * of each when it is detached.
 */
package app.view.hooks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g.l_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import r4.ViewListener;

public final class ViewHookRegistry implements ViewListener {
    /**
     * Keeps insertion order, so hooks run in the order they were added, and the same pair instance
     * added twice is stored once. Every element must be a HookPair, or the loops throw
     * ClassCastException.
     */
    public final LinkedHashSet hooks = new LinkedHashSet();

    @Override // r4.ViewListener
    public final void onAttach(l_2 context) {
    }

    @Override // r4.ViewListener
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Override // r4.ViewListener
    public final void onViewAttached(View view) {
        // Iterates the live set, so adding or removing a hook from inside a callback can throw
        // ConcurrentModificationException.
        Iterator it = this.hooks.iterator();
        while (it.hasNext()) {
            ((HookPair) it.next()).onEnter.invoke();
        }
    }

    @Override // r4.ViewListener
    public final void onViewDetached() {
        Iterator it = this.hooks.iterator();
        while (it.hasNext()) {
            ((HookPair) it.next()).onExit.invoke();
        }
    }
}

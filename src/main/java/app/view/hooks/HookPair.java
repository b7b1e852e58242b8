/*
 * Immutable pair of callbacks: ViewHookRegistry calls onEnter when a view attaches and onExit when
 * it detaches.
 */
package app.view.hooks;

import P3.ListenerCallback;

public final class HookPair {
    public final ListenerCallback onEnter;
    public final ListenerCallback onExit;

    public HookPair(ListenerCallback onEnter, ListenerCallback onExit) {
        this.onEnter = onEnter;
        this.onExit = onExit;
    }
}

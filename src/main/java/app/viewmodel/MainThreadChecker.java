/*
 * Guards a set of observers. clearAll first caches the main looper's thread and throws
 * IllegalStateException when called on any other thread. It then throws ClassCastException if the
 * set holds any element, so it returns normally only on the main thread with an empty set.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import threads.ThreadHolder;

public final class MainThreadChecker {
    public final HashSet observers;

    public MainThreadChecker() {
        this.observers = new HashSet();
    }

    public final void clearAll() {
        if (ThreadHolder.mainThread == null) {
            ThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // any stored element is of a type that cannot be handled here
        Iterator iterator = this.observers.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}

/*
 * Base engine that builds its context lazily on first use and shuts it down at most once. close
 * flips an atomic flag from 0 to 1. Only the call that wins that switch looks up the element under
 * w_2.e, and if it is an n_2 it calls d0 and registers E4.h on it.
 */
package app.http.engine;

import A5.g_2;
import A5.i_2;

import c7.c0_2;
import c7.i0_2;
import c7.n_2;
import c7.w_2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class HttpEngineBase implements HttpEngine {
    /**
     * Updates the field by its name through reflection, so it must stay a volatile int named
     * closed.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(HttpEngineBase.class, "closed");
    public final K3.f_2 coroutineContextLazy = new K3.f_2(new DeferredProvider(0, this));
    private volatile int closed;

    public HttpEngineBase() {
    }

    @Override
    public i_2 a() {
        return (i_2) this.coroutineContextLazy.getValue();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        g_2 element;
        // The order of these checks matters: a repeat close fails compareAndSet and never calls
        // a(), and a missing or non-n_2 element skips the shutdown calls.
        if (closedUpdater.compareAndSet(this, 0, 1) && (element = a().w(w_2.e)) != null && (element instanceof n_2)) {
            n_2 job = (n_2) element;
            ((c0_2) job).d0();
            ((i0_2) job).l(new E4.h(2, this));
        }
    }

    @Override // app.http.engine.HttpEngine
    public Set supportedCapabilities() {
        // Returns x5.w_2.d unless a subclass overrides this method.
        return x5.w_2.d;
    }
}

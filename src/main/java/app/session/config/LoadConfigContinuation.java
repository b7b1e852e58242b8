/*
 * Keeps the suspended state of SessionConfigLoader.load. On resumption, invokeSuspend saves the
 * incoming result, sets the sign bit of state as a resume marker, and re-enters load with this
 * object to continue where it paused.
 */
package app.session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public SessionConfigLoader capturedLoader;
    public Object result;
    public int state;
    public final SessionConfigLoader loader;

    public LoadConfigContinuation(SessionConfigLoader loader, ContinuationImpl completion) {
        this.loader = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}

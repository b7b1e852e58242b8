/*
 * Keeps the suspended state of SessionConfigFetcher.fetch between resumptions. When resumed,
 * invokeSuspend records the result, sets the top bit of state to mark the resume, and calls fetch
 * again with this object so the call continues from its saved point.
 */
package app.session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigsContinuation extends ContinuationImpl {
    public Object capturedValue;
    public k7.a_2 capturedState;
    public Object result;
    public int state;
    public final SessionConfigFetcher fetcher;

    public FetchConfigsContinuation(SessionConfigFetcher fetcher, ContinuationImpl completion) {
        this.fetcher = fetcher;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}

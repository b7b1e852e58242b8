/*
 * Resume state for ResultCollector.emit: invokeSuspend keeps the result and sets label's sign bit,
 * which marks a resumption rather than a fresh call, then calls emit again with this continuation.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.main.ResultCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector this$0;

    public EmitContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Resume state for LockScope.lock, with five saved locals L$0 to L$4, including a DataStoreCore;
 * invokeSuspend records the result, flags label as resumed and re-enters lock with this
 * continuation.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public J5.w_2 L$3;
    public DataStoreCore L$4;
    public Object result;
    public int label;
    public final LockScope this$0;

    public LockContinuation(LockScope lockScope, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lockScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lock(null, this);
    }
}

/*
 * Resume state for DataStoreCore.scope, keeping the owner in L$0; invokeSuspend records the
 * result, sets label's sign bit to mark a resumption and calls scope again.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public DataStoreCore L$0;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ScopeContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scope(this);
    }
}

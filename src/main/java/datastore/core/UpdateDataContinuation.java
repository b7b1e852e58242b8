/*
 * Resume state for DataStoreCore.updateData across its suspensions, with three saved locals;
 * invokeSuspend keeps the result, marks label as resumed and re-enters updateData with this
 * continuation.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDataContinuation extends ContinuationImpl {
    public DataStoreCore L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public UpdateDataContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateData(null, null, this);
    }
}

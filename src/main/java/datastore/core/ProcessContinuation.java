/*
 * Resume state for the static DataStoreCore.process, holding three saved locals, including a
 * DataStoreCore and a c7.m_2; invokeSuspend saves the result, marks label as resumed and calls
 * process again with its owner.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object L$0;
    public DataStoreCore L$1;
    public c7.m_2 L$2;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ProcessContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreCore.process(this.this$0, null, this);
    }
}

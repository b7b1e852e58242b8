/*
 * Resume state for DataStoreCore.updateStep, with two saved locals in L$0 and L$1; invokeSuspend
 * stores the result, sets label's sign bit to show a resumption and re-enters updateStep.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStepContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public UpdateStepContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateStep(this);
    }
}

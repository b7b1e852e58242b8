/*
 * Suspend predicate over a DataState: create stores the argument in value, and invokeSuspend
 * compares it with the state captured at construction, returning a Boolean without suspending.
 */
package datastore.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadStateCheck extends SuspendLambda implements Function2 {
    public Object value;
    public final DataState $state;

    public ReadStateCheck(DataState dataState, Continuation continuation) {
        super(2, continuation);
        this.$state = dataState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadStateCheck readStateCheck = new ReadStateCheck(this.$state, continuation);
        // Each invocation gets its own copy, holding the state it was called with.
        readStateCheck.value = obj;
        return readStateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadStateCheck) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // True only when the captured state is neither data nor a failure and is still the current one.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.value;
        DataState dataState2 = this.$state;
        // This is identity, not equals, so two distinct but equal states give false. A captured
        // ValueResult or FailureState always gives false, even when it is the current one.
        return !(dataState2 instanceof ValueResult) && !(dataState2 instanceof FailureState) && dataState == dataState2;
    }
}

/*
 * Message asking for an update: it carries the transform, the caller's coroutine context, the
 * state seen when it was made, and the messages field that CancellationHandler uses to report a
 * cancellation.
 */
package datastore.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class UpdateMessage extends Message {
    public final c7.m_2 messages;
    public final DataState currentState;
    public final CoroutineContext context;
    public final SuspendLambda transform;

    public UpdateMessage(Function2 function2, c7.m_2 messages, DataState dataState, CoroutineContext callerContext) {
        super();
        // A null caller context is rejected before any field is set.
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        // A transform that is not a SuspendLambda fails this cast with ClassCastException.
        this.transform = (SuspendLambda) function2;
        this.messages = messages;
        this.currentState = dataState;
        this.context = callerContext;
    }
}

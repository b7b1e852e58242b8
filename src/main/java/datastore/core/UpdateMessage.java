package datastore.core;

import kotlin.jvm.functions.Function2;

/**
 * Queued update request. messages receives the outcome, and CancellationHandler completes it with
 * an exception.
 */
public final class UpdateMessage extends Message {
    public final c7.m_2 messages;
    public final DataState currentState;
    public final A5.i_2 context;
    public final C5.j_2 transform;

    public UpdateMessage(Function2 function2, c7.m_2 messages, DataState dataState, A5.i_2 callerContext) {
        super();
        J5.k_2.e(callerContext, "callerContext");
        // A transform that is not a C5.j_2 fails this cast with ClassCastException.
        this.transform = (C5.j_2) function2;
        this.messages = messages;
        this.currentState = dataState;
        this.context = callerContext;
    }
}

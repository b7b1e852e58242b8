package app.livedata;

import execution.ContinuationContext;

import androidx.lifecycle.S_2;

import continuation.BaseContinuation;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public abstract class ScopedBinder extends S_2 {
    public final ContinuationContext dispatcher;

    public ScopedBinder(ContinuationContext continuationContext) {
        this.dispatcher = continuationContext;
    }

    // Hands the receiver, its input and the result callback to the dispatcher.
    public final void dispatch(BaseContinuation baseContinuation, Object obj, Function1 function1) {
        // The receiver is checked under the name "<this>"; obj and function1 are passed on to the
        // dispatcher without any check.
        Intrinsics.checkNotNullParameter(baseContinuation, "<this>");
        this.dispatcher.execute(baseContinuation, obj, function1);
    }
}

/*
 * Keeps the ContinuationContext given at construction and forwards each dispatch call to its
 * execute method, rejecting a null BaseContinuation before anything is forwarded.
 */
package app.livedata;

import app.coroutine.ContinuationContext;

import androidx.lifecycle.ViewModel;

import app.coroutine.BaseContinuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScopedBinder extends ViewModel {
    /**
     * Final and set once in the constructor, so every dispatch goes to the same context.
     */
    public final ContinuationContext dispatcher;

    public ScopedBinder(ContinuationContext continuationContext) {
        this.dispatcher = continuationContext;
    }

    // Hands the receiver, its input and the result callback to the dispatcher.
    public final void dispatch(BaseContinuation baseContinuation, Object obj, Function1 function1) {
        Intrinsics.checkNotNullParameter(baseContinuation, "<this>");
        this.dispatcher.execute(baseContinuation, obj, function1);
    }
}

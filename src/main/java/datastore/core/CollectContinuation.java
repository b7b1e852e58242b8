/*
 * Resume state for the suspending TextBinding.collect, holding a Serializable and an Iterator as
 * saved locals; invokeSuspend stores the result, sets label's sign bit to mark a resumption and
 * re-enters collect.
 */
package datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.common.TextBinding;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextBinding.collect(null, null, this);
    }

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }
}

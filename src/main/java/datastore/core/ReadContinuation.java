/*
 * Resume state for DataStoreCore.read, which keeps six locals across suspensions, among them a
 * LockScope and an Iterator; invokeSuspend stores the result, sets label's sign bit to mark a
 * resumption and calls read again.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

public final class ReadContinuation extends ContinuationImpl {
    public DataStoreCore L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public LockScope L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ReadContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.read(this);
    }
}

/*
 * Resume state for DataStoreCore.readFile, keeping the owner and a FileInputStream across
 * suspension; invokeSuspend saves the result, flags label as resumed and re-enters readFile.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileInputStream;

public final class ReadFileContinuation extends ContinuationImpl {
    public DataStoreCore L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ReadFileContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFile(this);
    }
}

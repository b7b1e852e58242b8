/*
 * Resume state for DataStoreCore.writeFile, keeping a File and two FileOutputStream references
 * alongside the owner across suspension; invokeSuspend stores the result, marks label as resumed
 * and calls writeFile again with this continuation.
 */
package datastore.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.io.FileOutputStream;

public final class WriteFileContinuation extends ContinuationImpl {
    public DataStoreCore L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public WriteFileContinuation(DataStoreCore dataStoreCore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeFile(null, this);
    }
}

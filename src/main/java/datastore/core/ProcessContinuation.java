package datastore.core;

/**
 * Holds process's locals, including the store and a channel, across suspension.
 */
public final class ProcessContinuation extends C5.c_2 {
    public Object L$0;
    public DataStoreCore L$1;
    public c7.m_2 L$2;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ProcessContinuation(DataStoreCore dataStoreCore, C5.c_2 continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // process is called through the class, so the owning store is passed in explicitly.
        return DataStoreCore.process(this.this$0, null, this);
    }
}

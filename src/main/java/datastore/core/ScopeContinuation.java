package datastore.core;

/**
 * Holds scope's single saved local, the store, across suspension.
 */
public final class ScopeContinuation extends C5.c_2 {
    public DataStoreCore L$0;
    public Object result;
    public int label;
    public final DataStoreCore this$0;

    public ScopeContinuation(DataStoreCore dataStoreCore, C5.c_2 continuation) {
        super(continuation);
        this.this$0 = dataStoreCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption of scope.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scope(this);
    }
}

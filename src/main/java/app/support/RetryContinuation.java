/*
 * Holds the suspended state of owner.c: invokeSuspend saves the resumed value, sets the sign bit
 * of state, and re-enters owner.c with four nulls and this frame.
 */
package app.support;

public final class RetryContinuation extends C5.c_2 {
    public final I4.h owner;
    public I4.h outer;
    public Y4.b_2 cache;
    public A5.i_2 context;
    public N4.e_2 request;
    public Object value;
    public int state;

    public RetryContinuation(I4.h owner, C5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object eval = this.owner.c(null, null, null, null, this);
        return eval;
    }
}

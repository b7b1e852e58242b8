/*
 * Resume frame for owner.b: invokeSuspend records result, sets the sign bit of state, and calls
 * owner.b again with null and this object, returning whatever b returns.
 */
package app.support;

public final class StateMachineContinuation extends C5.c_2 {
    public final I4.h owner;
    public I4.h outer;
    public N4.e_2 request;
    public int state;
    public Object result;

    public StateMachineContinuation(I4.h owner, C5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object eval = this.owner.b(null,  this);
        return eval;
    }
}

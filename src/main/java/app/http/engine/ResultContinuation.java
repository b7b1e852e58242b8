/*
 * Subclass of c_2 whose invokeSuspend stores the resumed value, marks state, and calls u0.b again
 * with itself as the continuation; nothing shown here sets engine or request.
 */
package app.http.engine;

import A5.d_2;

import C5.c_2;

import N4.e_2;

import X1.u0;

public final class ResultContinuation extends c_2 {
    public HttpEngine engine;
    public Object result;
    public e_2 request;
    public int state;

    public ResultContinuation(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its other bits.
        this.state |= Integer.MIN_VALUE;
        return u0.b(null, null, this);
    }
}

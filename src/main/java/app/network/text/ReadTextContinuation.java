/*
 * Continuation for the suspending F_2.z call, keeping its channel, decoder, state label and result
 * across suspensions.
 */
package app.network.text;

import P5.F_2;

import io.ktor.utils.io.v_2;

public final class ReadTextContinuation extends C5.c_2 {
    public v_2 channel;
    public a5.a_2 decoder;
    public int label;
    public Object result;

    public ReadTextContinuation(A5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption only this continuation carries state; the other arguments are passed as
        // null.
        return F_2.z(null, null, null, null, this);
    }
}
